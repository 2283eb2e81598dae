/*
 * Builds ZoneViewModel_AssistedFactory instances from nine injected Provider handles. One is the
 * application provider. The other eight are data-source providers for zones, hardware
 * configuration, partitions, hardware pub sessions, last-open zone data, partition actions,
 * predefined room names and predefined sensor types. The providers are stored unchanged at
 * construction, and every call to get() passes those same Provider objects, not their resolved
 * values, to newInstance, which calls the assisted factory's constructor. No provider is queried
 * here, so none of these dependencies is created when this factory runs. The static create and
 * newInstance methods let callers build the factory or its product without holding an instance.
 */
package com.ralderio.android.app.safe.usage;

import android.app.Application;

import com.ralderio.android.data.HardwareConfigDataSource2;
import com.ralderio.android.data.HardwarePubSessionDataSource2;
import com.ralderio.android.data.PartitionActionDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.PredefinedRoomNameDataSource;
import com.ralderio.android.data.PredefinedSensorTypesDataSource;
import com.ralderio.android.data.ZoneDataSource2;
import com.ralderio.android.data.ZoneLastOpenDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked, raw-type and Kotlin-internal warnings for the whole class; removing it
 * changes only the warnings reported, not behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZoneViewModel_AssistedFactory_Factory implements Factory<ZoneViewModel_AssistedFactory> {
  // Each of the nine Provider fields is final and set once in the constructor; none is checked for
  // null here, so a null provider only surfaces later, wherever the assisted factory first uses
  // it.
  private final Provider<Application> applicationProvider;

  private final Provider<ZoneDataSource2> zoneDataSourceProvider;

  private final Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider;

  private final Provider<PartitionDataSource2> partitionDataSourceProvider;

  private final Provider<HardwarePubSessionDataSource2> hardwarePubSessionDataSourceProvider;

  private final Provider<ZoneLastOpenDataSource2> zoneLastOpenDataSource2Provider;

  private final Provider<PartitionActionDataSource2> partitionActionDataSource2Provider;

  private final Provider<PredefinedRoomNameDataSource> predefinedRoomNameDataSourceProvider;

  private final Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider;

  public ZoneViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<ZoneDataSource2> zoneDataSourceProvider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSourceProvider,
      Provider<HardwarePubSessionDataSource2> hardwarePubSessionDataSourceProvider,
      Provider<ZoneLastOpenDataSource2> zoneLastOpenDataSource2Provider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNameDataSourceProvider,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.zoneDataSourceProvider = zoneDataSourceProvider;
    this.hardwareConfigDataSource2Provider = hardwareConfigDataSource2Provider;
    this.partitionDataSourceProvider = partitionDataSourceProvider;
    this.hardwarePubSessionDataSourceProvider = hardwarePubSessionDataSourceProvider;
    this.zoneLastOpenDataSource2Provider = zoneLastOpenDataSource2Provider;
    this.partitionActionDataSource2Provider = partitionActionDataSource2Provider;
    this.predefinedRoomNameDataSourceProvider = predefinedRoomNameDataSourceProvider;
    this.predefinedSensorTypesDataSourceProvider = predefinedSensorTypesDataSourceProvider;
  }

  // Returns a new ZoneViewModel_AssistedFactory on every call; nothing is cached, so two calls
  // give two distinct objects that share the same providers.
  @Override
  public ZoneViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, zoneDataSourceProvider, hardwareConfigDataSource2Provider, partitionDataSourceProvider, hardwarePubSessionDataSourceProvider, zoneLastOpenDataSource2Provider, partitionActionDataSource2Provider, predefinedRoomNameDataSourceProvider, predefinedSensorTypesDataSourceProvider);
  }

  // Static equivalent of the constructor; the argument order must match the constructor's, though
  // the distinct Provider type arguments make a swapped pair a compile error rather than a silent
  // mix-up.
  public static ZoneViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<ZoneDataSource2> zoneDataSourceProvider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSourceProvider,
      Provider<HardwarePubSessionDataSource2> hardwarePubSessionDataSourceProvider,
      Provider<ZoneLastOpenDataSource2> zoneLastOpenDataSource2Provider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNameDataSourceProvider,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider) {
    return new ZoneViewModel_AssistedFactory_Factory(applicationProvider, zoneDataSourceProvider, hardwareConfigDataSource2Provider, partitionDataSourceProvider, hardwarePubSessionDataSourceProvider, zoneLastOpenDataSource2Provider, partitionActionDataSource2Provider, predefinedRoomNameDataSourceProvider, predefinedSensorTypesDataSourceProvider);
  }

  public static ZoneViewModel_AssistedFactory newInstance(Provider<Application> applicationProvider,
      Provider<ZoneDataSource2> zoneDataSourceProvider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSourceProvider,
      Provider<HardwarePubSessionDataSource2> hardwarePubSessionDataSourceProvider,
      Provider<ZoneLastOpenDataSource2> zoneLastOpenDataSource2Provider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNameDataSourceProvider,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider) {
    // Passes the providers in the assisted factory constructor's parameter order, application
    // first and predefined sensor types last; if that constructor gains or reorders a parameter,
    // this call and get() must change with it.
    return new ZoneViewModel_AssistedFactory(applicationProvider, zoneDataSourceProvider, hardwareConfigDataSource2Provider, partitionDataSourceProvider, hardwarePubSessionDataSourceProvider, zoneLastOpenDataSource2Provider, partitionActionDataSource2Provider, predefinedRoomNameDataSourceProvider, predefinedSensorTypesDataSourceProvider);
  }
}
