/*
 * Dagger factory that assembles an AwsIoTDataSource from six dependencies: four numbered data
 * sources, the alarm data source and a Gson instance. The constructor only stores the providers.
 * get() pulls one value from each provider and passes them to newInstance, which calls the
 * AwsIoTDataSource constructor. create() is a static shortcut for building the factory from the
 * same six providers.
 */
package com.ralderio.android.data;

import com.google.gson.Gson;
import com.ralderio.android.app.alarm.data.AlarmDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwsIoTDataSource_Factory implements Factory<AwsIoTDataSource> {
  /**
   * Each provider field is final and set once in the constructor; nothing is resolved until get()
   * runs.
   */
  private final Provider<HardwareDataSource2> hardwareDataSourceProvider;

  private final Provider<PartitionDataSource2> partitionDataSourceProvider;

  private final Provider<ZoneDataSource2> zoneDataSourceProvider;

  private final Provider<ZoneLastOpenDataSource2> zoneLastOpenDataSourceProvider;

  private final Provider<AlarmDataSource> alarmDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  public AwsIoTDataSource_Factory(Provider<HardwareDataSource2> hardwareDataSourceProvider,
      Provider<PartitionDataSource2> partitionDataSourceProvider,
      Provider<ZoneDataSource2> zoneDataSourceProvider,
      Provider<ZoneLastOpenDataSource2> zoneLastOpenDataSourceProvider,
      Provider<AlarmDataSource> alarmDataSourceProvider, Provider<Gson> gsonProvider) {
    this.hardwareDataSourceProvider = hardwareDataSourceProvider;
    this.partitionDataSourceProvider = partitionDataSourceProvider;
    this.zoneDataSourceProvider = zoneDataSourceProvider;
    this.zoneLastOpenDataSourceProvider = zoneLastOpenDataSourceProvider;
    this.alarmDataSourceProvider = alarmDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AwsIoTDataSource get() {
    // The arguments are passed positionally in the same order as the newInstance parameters, which
    // also match the constructor order. Reordering any of them would hand the wrong data source to
    // a parameter of the same kind only if the types matched, so type errors catch most slips.
    return newInstance(hardwareDataSourceProvider.get(), partitionDataSourceProvider.get(), zoneDataSourceProvider.get(), zoneLastOpenDataSourceProvider.get(), alarmDataSourceProvider.get(), gsonProvider.get());
  }

  public static AwsIoTDataSource_Factory create(
      Provider<HardwareDataSource2> hardwareDataSourceProvider,
      Provider<PartitionDataSource2> partitionDataSourceProvider,
      Provider<ZoneDataSource2> zoneDataSourceProvider,
      Provider<ZoneLastOpenDataSource2> zoneLastOpenDataSourceProvider,
      Provider<AlarmDataSource> alarmDataSourceProvider, Provider<Gson> gsonProvider) {
    return new AwsIoTDataSource_Factory(hardwareDataSourceProvider, partitionDataSourceProvider, zoneDataSourceProvider, zoneLastOpenDataSourceProvider, alarmDataSourceProvider, gsonProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the six dependencies can
   * construct the data source without a factory.
   */
  public static AwsIoTDataSource newInstance(HardwareDataSource2 hardwareDataSource,
      PartitionDataSource2 partitionDataSource, ZoneDataSource2 zoneDataSource,
      ZoneLastOpenDataSource2 zoneLastOpenDataSource, AlarmDataSource alarmDataSource, Gson gson) {
    return new AwsIoTDataSource(hardwareDataSource, partitionDataSource, zoneDataSource, zoneLastOpenDataSource, alarmDataSource, gson);
  }
}
