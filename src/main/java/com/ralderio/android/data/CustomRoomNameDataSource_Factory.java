/*
 * Dagger factory for CustomRoomNameDataSource, which depends on a CustomRoomNameDbDataSource.
 * get() fetches that database-backed source from the provider and passes it to newInstance, which
 * calls the constructor. create() only wraps a provider.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomRoomNameDataSource_Factory implements Factory<CustomRoomNameDataSource> {
  private final Provider<CustomRoomNameDbDataSource> customRoomNameDbDataSourceProvider;

  public CustomRoomNameDataSource_Factory(
      Provider<CustomRoomNameDbDataSource> customRoomNameDbDataSourceProvider) {
    this.customRoomNameDbDataSourceProvider = customRoomNameDbDataSourceProvider;
  }

  @Override
  public CustomRoomNameDataSource get() {
    // The database source is requested from the provider at get() time, not when the factory is
    // built, so the factory can exist before the source is ready.
    return newInstance(customRoomNameDbDataSourceProvider.get());
  }

  public static CustomRoomNameDataSource_Factory create(
      Provider<CustomRoomNameDbDataSource> customRoomNameDbDataSourceProvider) {
    return new CustomRoomNameDataSource_Factory(customRoomNameDbDataSourceProvider);
  }

  public static CustomRoomNameDataSource newInstance(
      CustomRoomNameDbDataSource customRoomNameDbDataSource) {
    return new CustomRoomNameDataSource(customRoomNameDbDataSource);
  }
}
