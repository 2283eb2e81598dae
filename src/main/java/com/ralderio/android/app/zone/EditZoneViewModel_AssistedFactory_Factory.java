/*
 * Supplies EditZoneViewModel_AssistedFactory instances to the dependency graph. It keeps six
 * providers and, on each get(), passes the providers themselves, unresolved, into a new assisted
 * factory, so no data source is created until that factory's create runs. create builds this
 * holder from the providers, and newInstance constructs the assisted factory directly from them,
 * giving an instance path and a static path to the same kind of result.
 */
package com.ralderio.android.app.zone;

import android.app.Application;

import com.ralderio.android.data.CustomRoomNameDataSource;
import com.ralderio.android.data.CustomZoneTypeDataSource;
import com.ralderio.android.data.PredefinedRoomNameDataSource;
import com.ralderio.android.data.PredefinedSensorTypesDataSource;
import com.ralderio.android.data.ZoneDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditZoneViewModel_AssistedFactory_Factory implements Factory<EditZoneViewModel_AssistedFactory> {
  /**
   * The six provider fields are forwarded unchanged, in the same order as the assisted factory's
   * constructor parameters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ZoneDataSource2> zoneDataSource2Provider;

  private final Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSourceProvider;

  private final Provider<CustomRoomNameDataSource> customRoomNameDataSourceProvider;

  private final Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider;

  private final Provider<CustomZoneTypeDataSource> customSensorTypesDataSourceProvider;

  /**
   * The constructor only stores the providers; nothing is resolved here.
   */
  public EditZoneViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<ZoneDataSource2> zoneDataSource2Provider,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSourceProvider,
      Provider<CustomRoomNameDataSource> customRoomNameDataSourceProvider,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider,
      Provider<CustomZoneTypeDataSource> customSensorTypesDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.zoneDataSource2Provider = zoneDataSource2Provider;
    this.predefinedRoomNamesDataSourceProvider = predefinedRoomNamesDataSourceProvider;
    this.customRoomNameDataSourceProvider = customRoomNameDataSourceProvider;
    this.predefinedSensorTypesDataSourceProvider = predefinedSensorTypesDataSourceProvider;
    this.customSensorTypesDataSourceProvider = customSensorTypesDataSourceProvider;
  }

  /**
   * This returns a new assisted factory on every call, with no caching, so two calls give two
   * distinct objects that share the same providers.
   */
  @Override
  public EditZoneViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, zoneDataSource2Provider, predefinedRoomNamesDataSourceProvider, customRoomNameDataSourceProvider, predefinedSensorTypesDataSourceProvider, customSensorTypesDataSourceProvider);
  }

  /**
   * This static entry point lets the graph build the holder without naming its constructor; it
   * only stores the providers passed in.
   */
  public static EditZoneViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<ZoneDataSource2> zoneDataSource2Provider,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSourceProvider,
      Provider<CustomRoomNameDataSource> customRoomNameDataSourceProvider,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider,
      Provider<CustomZoneTypeDataSource> customSensorTypesDataSourceProvider) {
    return new EditZoneViewModel_AssistedFactory_Factory(applicationProvider, zoneDataSource2Provider, predefinedRoomNamesDataSourceProvider, customRoomNameDataSourceProvider, predefinedSensorTypesDataSourceProvider, customSensorTypesDataSourceProvider);
  }

  /**
   * Builds the object that get() returns. The providers are handed over without being invoked, so
   * constructing the assisted factory never triggers creation of the application or any data
   * source. The parameters are passed positionally in the order the
   * EditZoneViewModel_AssistedFactory constructor declares them.
   */
  public static EditZoneViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<ZoneDataSource2> zoneDataSource2Provider,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSourceProvider,
      Provider<CustomRoomNameDataSource> customRoomNameDataSourceProvider,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider,
      Provider<CustomZoneTypeDataSource> customSensorTypesDataSourceProvider) {
    return new EditZoneViewModel_AssistedFactory(applicationProvider, zoneDataSource2Provider, predefinedRoomNamesDataSourceProvider, customRoomNameDataSourceProvider, predefinedSensorTypesDataSourceProvider, customSensorTypesDataSourceProvider);
  }
}
