/*
 * Produces a LogDao, but from LogDb rather than the guard or circle databases. get() pulls a LogDb
 * from its provider and forwards it, with the module, to a static helper that rejects null.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.LogDao;
import com.ralderio.android.db.LogDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideLogDaoFactory implements Factory<LogDao> {
  private final RoomDbModule module;

  private final Provider<LogDb> logDbProvider;

  public RoomDbModule_ProvideLogDaoFactory(RoomDbModule module, Provider<LogDb> logDbProvider) {
    this.module = module;
    this.logDbProvider = logDbProvider;
  }

  @Override
  public LogDao get() {
    // The log database is resolved on every call, so a scoped or cached LogDb depends on how
    // logDbProvider was built.
    return provideLogDao(module, logDbProvider.get());
  }

  public static RoomDbModule_ProvideLogDaoFactory create(
      RoomDbModule module, Provider<LogDb> logDbProvider) {
    return new RoomDbModule_ProvideLogDaoFactory(module, logDbProvider);
  }

  public static LogDao provideLogDao(RoomDbModule instance, LogDb logDb) {
    return Preconditions.checkNotNull(
        instance.provideLogDao(logDb),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
