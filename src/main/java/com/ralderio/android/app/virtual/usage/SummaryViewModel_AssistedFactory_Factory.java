/*
 * Builds SummaryViewModel_AssistedFactory instances for the injection graph. It stores five
 * providers, and on each get() passes the providers themselves, not their values, into a new
 * assisted factory. As a result no dependency is resolved until that factory's create() runs. The
 * static create() and newInstance() let callers build this factory, or an assisted factory,
 * without an instance of this class.
 */
package com.ralderio.android.app.virtual.usage;

import android.app.Application;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryViewModel_AssistedFactory_Factory implements Factory<SummaryViewModel_AssistedFactory> {
  /**
   * Held unresolved for the life of this factory; get() forwards the providers and never calls
   * them.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  private final Provider<PropertyDeviceDataSource> deviceDataSourceProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  public SummaryViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider,
      Provider<PropertiesImpl> propertiesImplProvider) {
    this.applicationProvider = applicationProvider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.propertiesImplProvider = propertiesImplProvider;
  }

  @Override
  public SummaryViewModel_AssistedFactory get() {
    // Each call returns a new SummaryViewModel_AssistedFactory sharing the same five providers.
    return newInstance(applicationProvider, hardwareDataSource2Provider, partitionDataSource2Provider, deviceDataSourceProvider, propertiesImplProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static SummaryViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider,
      Provider<PropertiesImpl> propertiesImplProvider) {
    return new SummaryViewModel_AssistedFactory_Factory(applicationProvider, hardwareDataSource2Provider, partitionDataSource2Provider, deviceDataSourceProvider, propertiesImplProvider);
  }

  /**
   * Passes the providers through unchanged in the order application, hardware, partition, device,
   * properties, which must line up with the assisted factory's constructor.
   */
  public static SummaryViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<PropertyDeviceDataSource> deviceDataSource,
      Provider<PropertiesImpl> propertiesImpl) {
    return new SummaryViewModel_AssistedFactory(application, hardwareDataSource2, partitionDataSource2, deviceDataSource, propertiesImpl);
  }
}
