/*
 * Supplies a GuardEventDao by asking the RoomDbModule to build one from the GuardDb that the held
 * provider yields. get() resolves the database and passes both to the static helper, which turns a
 * null result into a NullPointerException carrying the given message.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.GuardDb;
import com.ralderio.android.db.GuardEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideGuardEventDaoFactory implements Factory<GuardEventDao> {
  private final RoomDbModule module;

  private final Provider<GuardDb> dbProvider;

  public RoomDbModule_ProvideGuardEventDaoFactory(
      RoomDbModule module, Provider<GuardDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GuardEventDao get() {
    // Nothing is cached here, so each call fetches the database again and asks the module for a
    // DAO again.
    return provideGuardEventDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideGuardEventDaoFactory create(
      RoomDbModule module, Provider<GuardDb> dbProvider) {
    return new RoomDbModule_ProvideGuardEventDaoFactory(module, dbProvider);
  }

  public static GuardEventDao provideGuardEventDao(RoomDbModule instance, GuardDb db) {
    return Preconditions.checkNotNull(
        instance.provideGuardEventDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
