/*
 * Makes the module's SelectedPropertyDao method available as a Factory. get() asks the CircleDb
 * provider for the database and then calls the static helper. The helper invokes the module and
 * converts a null result into a NullPointerException with the message shown.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.CircleDb;
import com.ralderio.android.db.SelectedPropertyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideSelectedPropertyDaoFactory
    implements Factory<SelectedPropertyDao> {
  private final RoomDbModule module;

  private final Provider<CircleDb> dbProvider;

  public RoomDbModule_ProvideSelectedPropertyDaoFactory(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SelectedPropertyDao get() {
    return provideSelectedPropertyDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideSelectedPropertyDaoFactory create(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    return new RoomDbModule_ProvideSelectedPropertyDaoFactory(module, dbProvider);
  }

  /**
   * Public and static so that a caller holding a CircleDb can reuse the same null-checked path
   * without going through get().
   */
  public static SelectedPropertyDao provideSelectedPropertyDao(
      RoomDbModule instance, CircleDb db) {
    return Preconditions.checkNotNull(
        instance.provideSelectedPropertyDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
