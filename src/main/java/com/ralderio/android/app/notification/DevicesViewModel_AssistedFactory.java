/*
 * Creates a DevicesViewModel for a supplied SavedStateHandle. It combines the handle with the
 * Application and three data sources, for partitions, hardware and property devices, drawn from
 * injected providers. Only the handle varies per call; the other arguments are whatever the
 * providers return when create runs.
 */
package com.ralderio.android.app.notification;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DevicesViewModel_AssistedFactory implements DevicesViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<PartitionDataSource2> partitionDataSource2;

  private final Provider<HardwareDataSource2> hardwareDataSource2;

  private final Provider<PropertyDeviceDataSource> deviceDataSource;

  @Inject
  public DevicesViewModel_AssistedFactory(Provider<Application> application,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PropertyDeviceDataSource> deviceDataSource) {
    this.application = application;
    this.partitionDataSource2 = partitionDataSource2;
    this.hardwareDataSource2 = hardwareDataSource2;
    this.deviceDataSource = deviceDataSource;
  }

  @Override
  public DevicesViewModel create(SavedStateHandle handle) {
    // Arguments follow the DevicesViewModel constructor's order: application, handle, partition
    // source, hardware source, then device source. Swapping same-typed providers here would not be
    // caught.
    return new DevicesViewModel(application.get(), handle, partitionDataSource2.get(),
        hardwareDataSource2.get(), deviceDataSource.get());
  }
}
