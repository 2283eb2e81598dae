/*
 * Dagger Factory that builds SummaryViewModel_AssistedFactory instances. It holds the seven
 * providers the assisted factory needs and hands over the providers themselves, not their values,
 * so get resolves no dependency. Resolution happens later, inside the assisted factory's create.
 * The static create wraps a set of providers into this factory, and newInstance is the single
 * constructor call that get delegates to.
 */
package com.ralderio.android.app.safe.usage;

import android.app.Application;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.data.HardwareConfigDataSource2;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionActionDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.PropertyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryViewModel_AssistedFactory_Factory implements Factory<SummaryViewModel_AssistedFactory> {
  /**
   * One provider per assisted-factory dependency, kept as given by the constructor and passed on
   * unchanged.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  private final Provider<PartitionActionDataSource2> partitionActionDataSource2Provider;

  private final Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider;

  private final Provider<PropertyDeviceDataSource> deviceDataSourceProvider;

  private final Provider<PropertyDataSource> propertyDataSourceProvider;

  public SummaryViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider,
      Provider<PropertyDataSource> propertyDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
    this.partitionActionDataSource2Provider = partitionActionDataSource2Provider;
    this.hardwareConfigDataSource2Provider = hardwareConfigDataSource2Provider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.propertyDataSourceProvider = propertyDataSourceProvider;
  }

  @Override
  public SummaryViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory that shares these same provider objects.
    return newInstance(applicationProvider, hardwareDataSource2Provider, partitionDataSource2Provider, partitionActionDataSource2Provider, hardwareConfigDataSource2Provider, deviceDataSourceProvider, propertyDataSourceProvider);
  }

  /**
   * Static entry point that builds this factory from the seven providers, in the same order as the
   * constructor.
   */
  public static SummaryViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider,
      Provider<PropertyDataSource> propertyDataSourceProvider) {
    return new SummaryViewModel_AssistedFactory_Factory(applicationProvider, hardwareDataSource2Provider, partitionDataSource2Provider, partitionActionDataSource2Provider, hardwareConfigDataSource2Provider, deviceDataSourceProvider, propertyDataSourceProvider);
  }

  /**
   * The only place the assisted factory is constructed; the argument order matches its
   * constructor, with deviceDataSource and propertyDataSource last.
   */
  public static SummaryViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<PartitionActionDataSource2> partitionActionDataSource2,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2,
      Provider<PropertyDeviceDataSource> deviceDataSource,
      Provider<PropertyDataSource> propertyDataSource) {
    return new SummaryViewModel_AssistedFactory(application, hardwareDataSource2, partitionDataSource2, partitionActionDataSource2, hardwareConfigDataSource2, deviceDataSource, propertyDataSource);
  }
}
