/*
 * Dagger factory for CustomZoneTypeDataSource, which depends on a CustomZoneTypeDbDataSource.
 * get() fetches that source from the provider and passes it to newInstance, which calls the
 * constructor. create() only wraps a provider.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomZoneTypeDataSource_Factory implements Factory<CustomZoneTypeDataSource> {
  private final Provider<CustomZoneTypeDbDataSource> customZoneTypeDbDataSourceProvider;

  public CustomZoneTypeDataSource_Factory(
      Provider<CustomZoneTypeDbDataSource> customZoneTypeDbDataSourceProvider) {
    this.customZoneTypeDbDataSourceProvider = customZoneTypeDbDataSourceProvider;
  }

  @Override
  public CustomZoneTypeDataSource get() {
    // The provider lookup happens at get() time, so a new CustomZoneTypeDataSource is produced on
    // every call.
    return newInstance(customZoneTypeDbDataSourceProvider.get());
  }

  public static CustomZoneTypeDataSource_Factory create(
      Provider<CustomZoneTypeDbDataSource> customZoneTypeDbDataSourceProvider) {
    return new CustomZoneTypeDataSource_Factory(customZoneTypeDbDataSourceProvider);
  }

  public static CustomZoneTypeDataSource newInstance(
      CustomZoneTypeDbDataSource customZoneTypeDbDataSource) {
    return new CustomZoneTypeDataSource(customZoneTypeDbDataSource);
  }
}
