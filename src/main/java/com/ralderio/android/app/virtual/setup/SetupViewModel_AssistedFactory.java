/*
 * Builds SetupViewModel instances that need a SavedStateHandle known only at creation time. The
 * five other dependencies are held as providers and resolved inside create(), while the handle
 * comes from the caller.
 */
package com.ralderio.android.app.virtual.setup;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.device.DevicesImpl;
import com.ralderio.android.app.partition.PartitionsImpl;
import com.ralderio.android.app.property.SelectDeviceImpl;
import com.ralderio.android.data.VirtualHardwareDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SetupViewModel_AssistedFactory implements SetupViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<VirtualHardwareDataSource> virtualHardwareDataSource;

  private final Provider<DevicesImpl> devicesImpl;

  private final Provider<PartitionsImpl> partitionsImpl;

  private final Provider<SelectDeviceImpl> selectDeviceImpl;

  @Inject
  public SetupViewModel_AssistedFactory(Provider<Application> application,
      Provider<VirtualHardwareDataSource> virtualHardwareDataSource,
      Provider<DevicesImpl> devicesImpl, Provider<PartitionsImpl> partitionsImpl,
      Provider<SelectDeviceImpl> selectDeviceImpl) {
    this.application = application;
    this.virtualHardwareDataSource = virtualHardwareDataSource;
    this.devicesImpl = devicesImpl;
    this.partitionsImpl = partitionsImpl;
    this.selectDeviceImpl = selectDeviceImpl;
  }

  @Override
  public SetupViewModel create(SavedStateHandle handle) {
    // Each create() calls get() on every provider, so unscoped dependencies are new for each
    // SetupViewModel. The argument order must match the SetupViewModel constructor: application
    // first, handle second.
    return new SetupViewModel(application.get(), handle, virtualHardwareDataSource.get(), devicesImpl.get(), partitionsImpl.get(), selectDeviceImpl.get());
  }
}
