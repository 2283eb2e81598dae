/*
 * Turns the module's PropertyEcobeeDeviceDao method into an injectable factory. get() obtains a
 * CircleDb from the stored provider and passes it, with the module, to the static helper. The
 * helper returns the DAO only when it is non-null and otherwise throws NullPointerException.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.device.data.PropertyEcobeeDeviceDao;
import com.ralderio.android.db.CircleDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvidePropertyEcobeeDeviceDaoFactory
    implements Factory<PropertyEcobeeDeviceDao> {
  private final RoomDbModule module;

  /**
   * The same CircleDb provider type also feeds the property, message and selected-item DAO
   * factories.
   */
  private final Provider<CircleDb> dbProvider;

  public RoomDbModule_ProvidePropertyEcobeeDeviceDaoFactory(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PropertyEcobeeDeviceDao get() {
    return providePropertyEcobeeDeviceDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvidePropertyEcobeeDeviceDaoFactory create(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    return new RoomDbModule_ProvidePropertyEcobeeDeviceDaoFactory(module, dbProvider);
  }

  /**
   * Callable without a factory instance; whatever non-null DAO the module returns is passed
   * through as is.
   */
  public static PropertyEcobeeDeviceDao providePropertyEcobeeDeviceDao(
      RoomDbModule instance, CircleDb db) {
    return Preconditions.checkNotNull(
        instance.providePropertyEcobeeDeviceDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
