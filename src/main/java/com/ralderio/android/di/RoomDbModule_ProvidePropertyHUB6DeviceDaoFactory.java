/*
 * Exposes the module's PropertyHUB6DeviceDao method through the Factory interface. Each get()
 * pulls a CircleDb and passes it on. The module builds the DAO, and the static helper rejects a
 * null one, so callers never see null.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.device.data.PropertyHUB6DeviceDao;
import com.ralderio.android.db.CircleDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvidePropertyHUB6DeviceDaoFactory
    implements Factory<PropertyHUB6DeviceDao> {
  private final RoomDbModule module;

  private final Provider<CircleDb> dbProvider;

  public RoomDbModule_ProvidePropertyHUB6DeviceDaoFactory(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PropertyHUB6DeviceDao get() {
    return providePropertyHUB6DeviceDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvidePropertyHUB6DeviceDaoFactory create(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    return new RoomDbModule_ProvidePropertyHUB6DeviceDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null; otherwise
   * returns the module's object untouched.
   */
  public static PropertyHUB6DeviceDao providePropertyHUB6DeviceDao(
      RoomDbModule instance, CircleDb db) {
    return Preconditions.checkNotNull(
        instance.providePropertyHUB6DeviceDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
