/*
 * Builds DbLogRepository instances for Dagger dependency injection. The factory keeps one provider
 * each for the LogDb, the LogService and the IO Executor. get() asks every provider for a value
 * and passes the three to newInstance, which calls the repository constructor. create() is the
 * static way to build the factory, and newInstance can be called directly when the dependencies
 * are already at hand.
 */
package com.ralderio.android.repository;

import com.ralderio.android.db.LogDb;
import com.ralderio.android.net.LogService;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DbLogRepository_Factory implements Factory<DbLogRepository> {
  private final Provider<LogDb> logDbProvider;

  private final Provider<LogService> mLogServiceProvider;

  private final Provider<Executor> mIOExecutorProvider;

  public DbLogRepository_Factory(
      Provider<LogDb> logDbProvider,
      Provider<LogService> mLogServiceProvider,
      Provider<Executor> mIOExecutorProvider) {
    this.logDbProvider = logDbProvider;
    this.mLogServiceProvider = mLogServiceProvider;
    this.mIOExecutorProvider = mIOExecutorProvider;
  }

  @Override
  public DbLogRepository get() {
    // Each call resolves all three providers again and builds a new repository, so whether
    // instances are shared depends only on what the providers return.
    return newInstance(logDbProvider.get(), mLogServiceProvider.get(), mIOExecutorProvider.get());
  }

  public static DbLogRepository_Factory create(
      Provider<LogDb> logDbProvider,
      Provider<LogService> mLogServiceProvider,
      Provider<Executor> mIOExecutorProvider) {
    return new DbLogRepository_Factory(logDbProvider, mLogServiceProvider, mIOExecutorProvider);
  }

  public static DbLogRepository newInstance(
      LogDb logDb, LogService mLogService, Executor mIOExecutor) {
    return new DbLogRepository(logDb, mLogService, mIOExecutor);
  }
}
