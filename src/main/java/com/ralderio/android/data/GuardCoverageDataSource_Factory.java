/*
 * Supplies GuardCoverageDataSource instances to Dagger from two providers, one for the coverage
 * network data source and one for the coverage database data source. Each get call resolves both
 * in that order and passes them to newInstance, which builds the GuardCoverageDataSource. The
 * providers are fixed at construction, through either the constructor or create.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardCoverageDataSource_Factory implements Factory<GuardCoverageDataSource> {
  private final Provider<GuardCoverageNetworkDataSource> guardCoverageNetworkDataSourceProvider;

  private final Provider<GuardCoverageDbDataSource> guardCoverageDbDataSourceProvider;

  public GuardCoverageDataSource_Factory(
      Provider<GuardCoverageNetworkDataSource> guardCoverageNetworkDataSourceProvider,
      Provider<GuardCoverageDbDataSource> guardCoverageDbDataSourceProvider) {
    this.guardCoverageNetworkDataSourceProvider = guardCoverageNetworkDataSourceProvider;
    this.guardCoverageDbDataSourceProvider = guardCoverageDbDataSourceProvider;
  }

  @Override
  public GuardCoverageDataSource get() {
    // Both dependencies are fetched anew on every call, so a returned data source holds whatever
    // each provider gives at that moment. No instance is cached here.
    return newInstance(guardCoverageNetworkDataSourceProvider.get(), guardCoverageDbDataSourceProvider.get());
  }

  public static GuardCoverageDataSource_Factory create(
      Provider<GuardCoverageNetworkDataSource> guardCoverageNetworkDataSourceProvider,
      Provider<GuardCoverageDbDataSource> guardCoverageDbDataSourceProvider) {
    return new GuardCoverageDataSource_Factory(guardCoverageNetworkDataSourceProvider, guardCoverageDbDataSourceProvider);
  }

  public static GuardCoverageDataSource newInstance(
      GuardCoverageNetworkDataSource guardCoverageNetworkDataSource,
      GuardCoverageDbDataSource guardCoverageDbDataSource) {
    return new GuardCoverageDataSource(guardCoverageNetworkDataSource, guardCoverageDbDataSource);
  }
}
