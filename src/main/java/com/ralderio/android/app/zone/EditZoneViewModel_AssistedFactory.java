/*
 * Builds EditZoneViewModel objects by pairing a caller-supplied SavedStateHandle with dependencies
 * drawn from six injected providers: the application, the zone source, and predefined and custom
 * sources for room names and for sensor or zone types. The providers are stored unresolved at
 * construction and read only inside create, so each new ViewModel gets whatever instances the
 * graph supplies at that moment.
 */
package com.ralderio.android.app.zone;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.CustomRoomNameDataSource;
import com.ralderio.android.data.CustomZoneTypeDataSource;
import com.ralderio.android.data.PredefinedRoomNameDataSource;
import com.ralderio.android.data.PredefinedSensorTypesDataSource;
import com.ralderio.android.data.ZoneDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates EditZoneViewModel instances for a given SavedStateHandle.
 */
public final class EditZoneViewModel_AssistedFactory implements EditZoneViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<ZoneDataSource2> zoneDataSource2;

  private final Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSource;

  private final Provider<CustomRoomNameDataSource> customRoomNameDataSource;

  private final Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSource;

  private final Provider<CustomZoneTypeDataSource> customSensorTypesDataSource;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * creates no data source.
   */
  @Inject
  public EditZoneViewModel_AssistedFactory(Provider<Application> application,
      Provider<ZoneDataSource2> zoneDataSource2,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSource,
      Provider<CustomRoomNameDataSource> customRoomNameDataSource,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSource,
      Provider<CustomZoneTypeDataSource> customSensorTypesDataSource) {
    this.application = application;
    this.zoneDataSource2 = zoneDataSource2;
    this.predefinedRoomNamesDataSource = predefinedRoomNamesDataSource;
    this.customRoomNameDataSource = customRoomNameDataSource;
    this.predefinedSensorTypesDataSource = predefinedSensorTypesDataSource;
    this.customSensorTypesDataSource = customSensorTypesDataSource;
  }

  @Override
  public EditZoneViewModel create(SavedStateHandle handle) {
    // The argument order must match the EditZoneViewModel constructor: application, handle, zone
    // source, predefined then custom room names, predefined sensor types, then custom zone types.
    // Each provider's get() runs once per create call.
    return new EditZoneViewModel(application.get(), handle, zoneDataSource2.get(), predefinedRoomNamesDataSource.get(), customRoomNameDataSource.get(), predefinedSensorTypesDataSource.get(), customSensorTypesDataSource.get());
  }
}
