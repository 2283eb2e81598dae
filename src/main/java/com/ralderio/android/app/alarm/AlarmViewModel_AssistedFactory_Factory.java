/*
 * Lets Dagger build an AlarmViewModel_AssistedFactory by keeping the six providers it needs and
 * handing them over as they are, without calling any of them. create wraps the providers in this
 * class, and get builds a new assisted factory from them. newInstance does the same for callers
 * that already have the providers.
 */
package com.ralderio.android.app.alarm;

import android.app.Application;

import com.ralderio.android.app.alarm.data.AlarmDataSource;
import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.PropertyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_AssistedFactory_Factory implements Factory<AlarmViewModel_AssistedFactory> {
  /**
   * Each field holds a provider, not its value; get passes the providers themselves on.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AlarmDataSource> alarmDataSourceProvider;

  private final Provider<PropertyDeviceDataSource> deviceDataSourceProvider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  private final Provider<PropertyDataSource> propertyDataSourceProvider;

  public AlarmViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<AlarmDataSource> alarmDataSourceProvider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PropertyDataSource> propertyDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.alarmDataSourceProvider = alarmDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
    this.propertyDataSourceProvider = propertyDataSourceProvider;
  }

  @Override
  public AlarmViewModel_AssistedFactory get() {
    // The providers are passed rather than called, so no dependency is built until the assisted
    // factory's create method runs.
    return newInstance(applicationProvider, alarmDataSourceProvider, deviceDataSourceProvider, partitionDataSource2Provider, hardwareDataSource2Provider, propertyDataSourceProvider);
  }

  /**
   * Stores the providers without calling them; the argument order matches the constructor.
   */
  public static AlarmViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<AlarmDataSource> alarmDataSourceProvider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PropertyDataSource> propertyDataSourceProvider) {
    return new AlarmViewModel_AssistedFactory_Factory(applicationProvider, alarmDataSourceProvider, deviceDataSourceProvider, partitionDataSource2Provider, hardwareDataSource2Provider, propertyDataSourceProvider);
  }

  /**
   * Returns a new assisted factory each time; this class keeps no instance of its own.
   */
  public static AlarmViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<AlarmDataSource> alarmDataSource,
      Provider<PropertyDeviceDataSource> deviceDataSource,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PropertyDataSource> propertyDataSource) {
    // The six providers all have distinct types, so swapping two arguments would fail to compile
    // rather than pass the wrong source.
    return new AlarmViewModel_AssistedFactory(application, alarmDataSource, deviceDataSource, partitionDataSource2, hardwareDataSource2, propertyDataSource);
  }
}
