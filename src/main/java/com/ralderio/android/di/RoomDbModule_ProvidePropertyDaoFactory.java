/*
 * Supplies a PropertyDao backed by CircleDb. get() pulls the database from the provider and passes
 * it through the static helper, which calls the module and fails fast if it returns null.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.CircleDb;
import com.ralderio.android.db.PropertyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvidePropertyDaoFactory implements Factory<PropertyDao> {
  private final RoomDbModule module;

  /**
   * A provider is held rather than a database, so CircleDb is obtained lazily at each get() and
   * not when the factory is constructed.
   */
  private final Provider<CircleDb> dbProvider;

  public RoomDbModule_ProvidePropertyDaoFactory(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PropertyDao get() {
    return providePropertyDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvidePropertyDaoFactory create(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    return new RoomDbModule_ProvidePropertyDaoFactory(module, dbProvider);
  }

  public static PropertyDao providePropertyDao(RoomDbModule instance, CircleDb db) {
    return Preconditions.checkNotNull(
        instance.providePropertyDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
