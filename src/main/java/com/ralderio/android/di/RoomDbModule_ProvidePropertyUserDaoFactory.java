/*
 * Supplies a PropertyUserDao drawn from CircleDb. get() reads the database from its provider and
 * delegates to the static helper, which asks the module for the DAO and raises an exception when
 * the answer is null.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.CircleDb;
import com.ralderio.android.db.PropertyUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvidePropertyUserDaoFactory implements Factory<PropertyUserDao> {
  private final RoomDbModule module;

  private final Provider<CircleDb> dbProvider;

  public RoomDbModule_ProvidePropertyUserDaoFactory(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PropertyUserDao get() {
    // Order matters: the database must be resolved before the module can derive the DAO from it.
    // Nothing is remembered between calls.
    return providePropertyUserDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvidePropertyUserDaoFactory create(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    return new RoomDbModule_ProvidePropertyUserDaoFactory(module, dbProvider);
  }

  public static PropertyUserDao providePropertyUserDao(RoomDbModule instance, CircleDb db) {
    return Preconditions.checkNotNull(
        instance.providePropertyUserDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
