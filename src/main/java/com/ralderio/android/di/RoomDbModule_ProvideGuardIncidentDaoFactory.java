/*
 * Builds a GuardIncidentDao on demand. get() first pulls a GuardDb from the stored provider, then
 * calls the static helper. The helper delegates to the module and checks the result, so callers
 * never receive null from this factory.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.GuardDb;
import com.ralderio.android.db.GuardIncidentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideGuardIncidentDaoFactory
    implements Factory<GuardIncidentDao> {
  private final RoomDbModule module;

  private final Provider<GuardDb> dbProvider;

  public RoomDbModule_ProvideGuardIncidentDaoFactory(
      RoomDbModule module, Provider<GuardDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GuardIncidentDao get() {
    return provideGuardIncidentDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideGuardIncidentDaoFactory create(
      RoomDbModule module, Provider<GuardDb> dbProvider) {
    return new RoomDbModule_ProvideGuardIncidentDaoFactory(module, dbProvider);
  }

  public static GuardIncidentDao provideGuardIncidentDao(RoomDbModule instance, GuardDb db) {
    // checkNotNull returns the DAO unchanged when it is present; a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideGuardIncidentDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
