/*
 * Dagger factory that builds a CustomZoneTypeDbDataSource around a CustomZoneTypeDao. get()
 * obtains the DAO from the stored provider and hands it to newInstance, which calls the
 * constructor; create() wraps a provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.CustomZoneTypeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomZoneTypeDbDataSource_Factory implements Factory<CustomZoneTypeDbDataSource> {
  private final Provider<CustomZoneTypeDao> customZoneTypeDaoProvider;

  public CustomZoneTypeDbDataSource_Factory(
      Provider<CustomZoneTypeDao> customZoneTypeDaoProvider) {
    this.customZoneTypeDaoProvider = customZoneTypeDaoProvider;
  }

  @Override
  public CustomZoneTypeDbDataSource get() {
    // A new CustomZoneTypeDbDataSource is constructed on each call, around whatever DAO the
    // provider returns.
    return newInstance(customZoneTypeDaoProvider.get());
  }

  public static CustomZoneTypeDbDataSource_Factory create(
      Provider<CustomZoneTypeDao> customZoneTypeDaoProvider) {
    return new CustomZoneTypeDbDataSource_Factory(customZoneTypeDaoProvider);
  }

  public static CustomZoneTypeDbDataSource newInstance(CustomZoneTypeDao customZoneTypeDao) {
    return new CustomZoneTypeDbDataSource(customZoneTypeDao);
  }
}
