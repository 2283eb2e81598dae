/*
 * Produces HistoryViewModel_AssistedFactory objects as a Dagger Factory. It passes along the five
 * providers themselves, not values taken from them, so no dependency is resolved while the
 * assisted factory is built. Values are only fetched later, when that assisted factory's create()
 * makes a HistoryViewModel.
 */
package com.ralderio.android.app.safe.usage;

import android.app.Application;

import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.UserCodeDataSource2;
import com.ralderio.android.repository.DbLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_AssistedFactory_Factory implements Factory<HistoryViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PartitionDataSource2> partitionDataSourceProvider;

  private final Provider<DbLogRepository> logRepositoryProvider;

  private final Provider<UserCodeDataSource2> userCodeDataSource2Provider;

  private final Provider<HardwareDataSource2> hardwareDataSourceProvider;

  public HistoryViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<PartitionDataSource2> partitionDataSourceProvider,
      Provider<DbLogRepository> logRepositoryProvider,
      Provider<UserCodeDataSource2> userCodeDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.partitionDataSourceProvider = partitionDataSourceProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.userCodeDataSource2Provider = userCodeDataSource2Provider;
    this.hardwareDataSourceProvider = hardwareDataSourceProvider;
  }

  @Override
  public HistoryViewModel_AssistedFactory get() {
    // Each get() builds a new assisted factory; all of them share the same five provider objects.
    return newInstance(applicationProvider, partitionDataSourceProvider, logRepositoryProvider, userCodeDataSource2Provider, hardwareDataSourceProvider);
  }

  public static HistoryViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PartitionDataSource2> partitionDataSourceProvider,
      Provider<DbLogRepository> logRepositoryProvider,
      Provider<UserCodeDataSource2> userCodeDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSourceProvider) {
    // Static entry point that does what the constructor does.
    return new HistoryViewModel_AssistedFactory_Factory(applicationProvider, partitionDataSourceProvider, logRepositoryProvider, userCodeDataSource2Provider, hardwareDataSourceProvider);
  }

  public static HistoryViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<PartitionDataSource2> partitionDataSource, Provider<DbLogRepository> logRepository,
      Provider<UserCodeDataSource2> userCodeDataSource2,
      Provider<HardwareDataSource2> hardwareDataSource) {
    // The argument order must match HistoryViewModel_AssistedFactory's constructor: application,
    // partition source, log repository, user code source, then hardware source.
    return new HistoryViewModel_AssistedFactory(application, partitionDataSource, logRepository, userCodeDataSource2, hardwareDataSource);
  }
}
