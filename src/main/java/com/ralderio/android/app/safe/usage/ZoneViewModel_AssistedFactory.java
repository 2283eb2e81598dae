/*
 * Creates ZoneViewModel instances for a given SavedStateHandle, implementing
 * ZoneViewModel.Factory. Dagger injects a Provider for the application and one for each of eight
 * data sources. create calls get on every provider and passes the results, with the handle in
 * second place, to the ZoneViewModel constructor. Because providers rather than values are held,
 * each view model receives whatever the providers return at creation time, whether a new instance
 * or a shared one.
 */
package com.ralderio.android.app.safe.usage;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.HardwareConfigDataSource2;
import com.ralderio.android.data.HardwarePubSessionDataSource2;
import com.ralderio.android.data.PartitionActionDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.PredefinedRoomNameDataSource;
import com.ralderio.android.data.PredefinedSensorTypesDataSource;
import com.ralderio.android.data.ZoneDataSource2;
import com.ralderio.android.data.ZoneLastOpenDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ZoneViewModel_AssistedFactory implements ZoneViewModel.Factory {
  /**
   * Each field holds an unresolved provider; none is read before create runs.
   */
  private final Provider<Application> application;

  private final Provider<ZoneDataSource2> zoneDataSource;

  private final Provider<HardwareConfigDataSource2> hardwareConfigDataSource2;

  private final Provider<PartitionDataSource2> partitionDataSource;

  private final Provider<HardwarePubSessionDataSource2> hardwarePubSessionDataSource;

  private final Provider<ZoneLastOpenDataSource2> zoneLastOpenDataSource2;

  private final Provider<PartitionActionDataSource2> partitionActionDataSource2;

  private final Provider<PredefinedRoomNameDataSource> predefinedRoomNameDataSource;

  private final Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSource;

  @Inject
  public ZoneViewModel_AssistedFactory(
      Provider<Application> application, Provider<ZoneDataSource2> zoneDataSource,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2,
      Provider<PartitionDataSource2> partitionDataSource,
      Provider<HardwarePubSessionDataSource2> hardwarePubSessionDataSource,
      Provider<ZoneLastOpenDataSource2> zoneLastOpenDataSource2,
      Provider<PartitionActionDataSource2> partitionActionDataSource2,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNameDataSource,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSource) {
    this.application = application;
    this.zoneDataSource = zoneDataSource;
    this.hardwareConfigDataSource2 = hardwareConfigDataSource2;
    this.partitionDataSource = partitionDataSource;
    this.hardwarePubSessionDataSource = hardwarePubSessionDataSource;
    this.zoneLastOpenDataSource2 = zoneLastOpenDataSource2;
    this.partitionActionDataSource2 = partitionActionDataSource2;
    this.predefinedRoomNameDataSource = predefinedRoomNameDataSource;
    this.predefinedSensorTypesDataSource = predefinedSensorTypesDataSource;
  }

  @Override
  public ZoneViewModel create(SavedStateHandle handle) {
    // Arguments follow ZoneViewModel's constructor order: application, handle, zone, hardware
    // config, partition, pub session, last-open, partition action, room names, then sensor types.
    // Any reorder of that constructor needs this call changed to match.
    return new ZoneViewModel(application.get(), handle, zoneDataSource.get(), hardwareConfigDataSource2.get(), partitionDataSource.get(), hardwarePubSessionDataSource.get(), zoneLastOpenDataSource2.get(), partitionActionDataSource2.get(), predefinedRoomNameDataSource.get(), predefinedSensorTypesDataSource.get());
  }
}
