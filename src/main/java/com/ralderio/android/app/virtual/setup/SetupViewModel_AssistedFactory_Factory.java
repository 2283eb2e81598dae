/*
 * Supplies SetupViewModel_AssistedFactory to the dependency graph. It stores five providers, and
 * on get() it passes the providers themselves, not their values, to newInstance. None of the
 * dependencies are therefore resolved until the assisted factory's create() runs. create() is the
 * static entry point that wraps the providers, and newInstance can be called directly when the
 * providers are already at hand.
 */
package com.ralderio.android.app.virtual.setup;

import android.app.Application;

import com.ralderio.android.app.device.DevicesImpl;
import com.ralderio.android.app.partition.PartitionsImpl;
import com.ralderio.android.app.property.SelectDeviceImpl;
import com.ralderio.android.data.VirtualHardwareDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupViewModel_AssistedFactory_Factory implements Factory<SetupViewModel_AssistedFactory> {
  /**
   * Held as a Provider and passed on unresolved; the Application is fetched only when a
   * SetupViewModel is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<VirtualHardwareDataSource> virtualHardwareDataSourceProvider;

  private final Provider<DevicesImpl> devicesImplProvider;

  private final Provider<PartitionsImpl> partitionsImplProvider;

  private final Provider<SelectDeviceImpl> selectDeviceImplProvider;

  public SetupViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<VirtualHardwareDataSource> virtualHardwareDataSourceProvider,
      Provider<DevicesImpl> devicesImplProvider,
      Provider<PartitionsImpl> partitionsImplProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider) {
    this.applicationProvider = applicationProvider;
    this.virtualHardwareDataSourceProvider = virtualHardwareDataSourceProvider;
    this.devicesImplProvider = devicesImplProvider;
    this.partitionsImplProvider = partitionsImplProvider;
    this.selectDeviceImplProvider = selectDeviceImplProvider;
  }

  @Override
  public SetupViewModel_AssistedFactory get() {
    // Every get() returns a new assisted factory, but all of them share these same provider
    // objects, so scoping decided by the providers still applies.
    return newInstance(applicationProvider, virtualHardwareDataSourceProvider, devicesImplProvider, partitionsImplProvider, selectDeviceImplProvider);
  }

  public static SetupViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<VirtualHardwareDataSource> virtualHardwareDataSourceProvider,
      Provider<DevicesImpl> devicesImplProvider, Provider<PartitionsImpl> partitionsImplProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider) {
    return new SetupViewModel_AssistedFactory_Factory(applicationProvider, virtualHardwareDataSourceProvider, devicesImplProvider, partitionsImplProvider, selectDeviceImplProvider);
  }

  public static SetupViewModel_AssistedFactory newInstance(Provider<Application> applicationProvider,
      Provider<VirtualHardwareDataSource> virtualHardwareDataSourceProvider,
      Provider<DevicesImpl> devicesImplProvider, Provider<PartitionsImpl> partitionsImplProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider) {
    // Delegates to the @Inject constructor, keeping the argument order: application, data source,
    // devices, partitions, select-device.
    return new SetupViewModel_AssistedFactory(applicationProvider, virtualHardwareDataSourceProvider, devicesImplProvider, partitionsImplProvider, selectDeviceImplProvider);
  }
}
