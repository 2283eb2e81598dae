/*
 * Supplies DevicesViewModel_AssistedFactory for Dagger. It stores four providers, for the
 * Application, the partition and hardware data sources and the property device data source. It
 * hands the providers themselves to each new assisted factory, so the underlying objects are
 * resolved only when that factory creates a view model. The static create and newInstance let
 * callers build either the factory or an assisted factory from providers they already hold.
 */
package com.ralderio.android.app.notification;

import android.app.Application;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesViewModel_AssistedFactory_Factory implements Factory<DevicesViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  private final Provider<PropertyDeviceDataSource> deviceDataSourceProvider;

  public DevicesViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
  }

  @Override
  public DevicesViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory. The providers are passed unresolved, in the order
    // its constructor expects.
    return new DevicesViewModel_AssistedFactory(applicationProvider, partitionDataSource2Provider, hardwareDataSource2Provider, deviceDataSourceProvider);
  }

  public static DevicesViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider) {
    return new DevicesViewModel_AssistedFactory_Factory(applicationProvider, partitionDataSource2Provider, hardwareDataSource2Provider, deviceDataSourceProvider);
  }

  public static DevicesViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PropertyDeviceDataSource> deviceDataSource) {
    // Ignores any stored fields and wires the given providers straight into a new assisted
    // factory.
    return new DevicesViewModel_AssistedFactory(application, partitionDataSource2, hardwareDataSource2, deviceDataSource);
  }
}
