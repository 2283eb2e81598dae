/*
 * Dagger factory that builds a CustomRoomNameDbDataSource around a CustomRoomNameDao. get()
 * obtains the DAO from the stored provider and hands it to newInstance, which calls the
 * constructor; create() wraps a provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.CustomRoomNameDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomRoomNameDbDataSource_Factory implements Factory<CustomRoomNameDbDataSource> {
  private final Provider<CustomRoomNameDao> customRoomNameDaoProvider;

  public CustomRoomNameDbDataSource_Factory(
      Provider<CustomRoomNameDao> customRoomNameDaoProvider) {
    this.customRoomNameDaoProvider = customRoomNameDaoProvider;
  }

  @Override
  public CustomRoomNameDbDataSource get() {
    // Each call builds a new CustomRoomNameDbDataSource with the DAO returned by the provider.
    return newInstance(customRoomNameDaoProvider.get());
  }

  public static CustomRoomNameDbDataSource_Factory create(
      Provider<CustomRoomNameDao> customRoomNameDaoProvider) {
    return new CustomRoomNameDbDataSource_Factory(customRoomNameDaoProvider);
  }

  public static CustomRoomNameDbDataSource newInstance(CustomRoomNameDao customRoomNameDao) {
    return new CustomRoomNameDbDataSource(customRoomNameDao);
  }
}
