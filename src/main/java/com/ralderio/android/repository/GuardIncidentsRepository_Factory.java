/*
 * Builds GuardIncidentsRepository instances for Dagger dependency injection. The factory keeps a
 * provider for the GuardIncidentDataSource and one for the IO Executor. get() pulls a value from
 * each and passes both to newInstance, which runs the constructor, while create() is the static
 * way to build the factory itself.
 */
package com.ralderio.android.repository;

import com.ralderio.android.data.GuardIncidentDataSource;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class GuardIncidentsRepository_Factory implements Factory<GuardIncidentsRepository> {
  private final Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider;

  private final Provider<Executor> mIOExecutorProvider;

  public GuardIncidentsRepository_Factory(
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      Provider<Executor> mIOExecutorProvider) {
    this.guardIncidentDataSourceProvider = guardIncidentDataSourceProvider;
    this.mIOExecutorProvider = mIOExecutorProvider;
  }

  @Override
  public GuardIncidentsRepository get() {
    // Every call resolves both providers again and returns a new repository, so any sharing of the
    // data source or executor comes from the providers.
    return newInstance(guardIncidentDataSourceProvider.get(), mIOExecutorProvider.get());
  }

  public static GuardIncidentsRepository_Factory create(
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      Provider<Executor> mIOExecutorProvider) {
    return new GuardIncidentsRepository_Factory(
        guardIncidentDataSourceProvider, mIOExecutorProvider);
  }

  public static GuardIncidentsRepository newInstance(
      GuardIncidentDataSource guardIncidentDataSource, Executor mIOExecutor) {
    return new GuardIncidentsRepository(guardIncidentDataSource, mIOExecutor);
  }
}
