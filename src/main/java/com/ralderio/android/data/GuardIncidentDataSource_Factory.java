/*
 * Supplies GuardIncidentDataSource instances to Dagger from two providers, one for the incident
 * network data source and one for the incident database data source. Each get call resolves the
 * network source first, then the database source, and passes both to newInstance, which builds the
 * GuardIncidentDataSource.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardIncidentDataSource_Factory implements Factory<GuardIncidentDataSource> {
  private final Provider<GuardIncidentNetworkDataSource> guardIncidentNetworkDataSourceProvider;

  private final Provider<GuardIncidentDbDataSource> guardIncidentDbDataSourceProvider;

  public GuardIncidentDataSource_Factory(
      Provider<GuardIncidentNetworkDataSource> guardIncidentNetworkDataSourceProvider,
      Provider<GuardIncidentDbDataSource> guardIncidentDbDataSourceProvider) {
    this.guardIncidentNetworkDataSourceProvider = guardIncidentNetworkDataSourceProvider;
    this.guardIncidentDbDataSourceProvider = guardIncidentDbDataSourceProvider;
  }

  @Override
  public GuardIncidentDataSource get() {
    // Both dependencies are resolved on each call and a new data source is returned. Nothing is
    // cached in this factory.
    return newInstance(guardIncidentNetworkDataSourceProvider.get(), guardIncidentDbDataSourceProvider.get());
  }

  public static GuardIncidentDataSource_Factory create(
      Provider<GuardIncidentNetworkDataSource> guardIncidentNetworkDataSourceProvider,
      Provider<GuardIncidentDbDataSource> guardIncidentDbDataSourceProvider) {
    return new GuardIncidentDataSource_Factory(guardIncidentNetworkDataSourceProvider, guardIncidentDbDataSourceProvider);
  }

  /**
   * Takes both sources already built, network source first.
   */
  public static GuardIncidentDataSource newInstance(
      GuardIncidentNetworkDataSource guardIncidentNetworkDataSource,
      GuardIncidentDbDataSource guardIncidentDbDataSource) {
    return new GuardIncidentDataSource(guardIncidentNetworkDataSource, guardIncidentDbDataSource);
  }
}
