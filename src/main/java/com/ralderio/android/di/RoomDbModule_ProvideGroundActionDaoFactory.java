/*
 * Produces a GroundActionDao by fetching a GuardDb from dbProvider and passing it to
 * RoomDbModule.provideGroundActionDao. The result is checked for null. The database is requested
 * anew on each get(), and the factory stores no DAO.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.GroundActionDao;
import com.ralderio.android.db.GuardDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideGroundActionDaoFactory implements Factory<GroundActionDao> {
  private final RoomDbModule module;

  private final Provider<GuardDb> dbProvider;

  public RoomDbModule_ProvideGroundActionDaoFactory(RoomDbModule module,
      Provider<GuardDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GroundActionDao get() {
    return provideGroundActionDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideGroundActionDaoFactory create(RoomDbModule module,
      Provider<GuardDb> dbProvider) {
    return new RoomDbModule_ProvideGroundActionDaoFactory(module, dbProvider);
  }

  /**
   * This uses the GuardDb given as the argument. Whether it is the same instance other GuardDb
   * consumers get depends on the caller.
   */
  public static GroundActionDao provideGroundActionDao(RoomDbModule instance, GuardDb db) {
    return Preconditions.checkNotNull(instance.provideGroundActionDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
