/*
 * Produces a GuardReportDao each time get() is called. It first takes a GuardDb from the stored
 * provider and then lets the module derive the DAO from it. A null from the module surfaces as a
 * NullPointerException instead of being returned.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.GuardDb;
import com.ralderio.android.db.GuardReportDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideGuardReportDaoFactory implements Factory<GuardReportDao> {
  private final RoomDbModule module;

  private final Provider<GuardDb> dbProvider;

  public RoomDbModule_ProvideGuardReportDaoFactory(
      RoomDbModule module, Provider<GuardDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GuardReportDao get() {
    return provideGuardReportDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideGuardReportDaoFactory create(
      RoomDbModule module, Provider<GuardDb> dbProvider) {
    return new RoomDbModule_ProvideGuardReportDaoFactory(module, dbProvider);
  }

  /**
   * Static so that a caller that already holds a GuardDb can get a checked DAO without building a
   * factory instance.
   */
  public static GuardReportDao provideGuardReportDao(RoomDbModule instance, GuardDb db) {
    return Preconditions.checkNotNull(
        instance.provideGuardReportDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
