/*
 * Supplies a GuardCoverageDao from a GuardDb: get() resolves the database through dbProvider, and
 * RoomDbModule.provideGuardCoverageDao turns it into the DAO. A null DAO is rejected. No instance
 * is cached between calls.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.GuardCoverageDao;
import com.ralderio.android.db.GuardDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideGuardCoverageDaoFactory implements Factory<GuardCoverageDao> {
  private final RoomDbModule module;

  /**
   * GuardDb is also the input type for the GroundActionDao factory. Sharing one database between
   * them depends entirely on the provider passed in here.
   */
  private final Provider<GuardDb> dbProvider;

  public RoomDbModule_ProvideGuardCoverageDaoFactory(RoomDbModule module,
      Provider<GuardDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GuardCoverageDao get() {
    return provideGuardCoverageDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideGuardCoverageDaoFactory create(RoomDbModule module,
      Provider<GuardDb> dbProvider) {
    return new RoomDbModule_ProvideGuardCoverageDaoFactory(module, dbProvider);
  }

  /**
   * Static path taking an existing GuardDb. It applies the same null check as get().
   */
  public static GuardCoverageDao provideGuardCoverageDao(RoomDbModule instance, GuardDb db) {
    return Preconditions.checkNotNull(instance.provideGuardCoverageDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
