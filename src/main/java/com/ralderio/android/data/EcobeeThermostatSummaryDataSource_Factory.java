/*
 * Dagger factory for EcobeeThermostatSummaryDataSource, which combines a database source and a
 * network source. The constructor stores one provider for each. get() pulls both and passes them
 * to newInstance, which calls the constructor with the database source first and the network
 * source second. create() is a static shortcut for building the factory from the two providers.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcobeeThermostatSummaryDataSource_Factory implements Factory<EcobeeThermostatSummaryDataSource> {
  /**
   * Both provider fields are final and set only in the constructor.
   */
  private final Provider<EcobeeThermostatSummaryDbDataSource> ecobeeThermostatSummaryDbDataSourceProvider;

  private final Provider<EcobeeThermostatSummaryNetworkDataSource> ecobeeThermostatSummaryNetworkDataSourceProvider;

  public EcobeeThermostatSummaryDataSource_Factory(
      Provider<EcobeeThermostatSummaryDbDataSource> ecobeeThermostatSummaryDbDataSourceProvider,
      Provider<EcobeeThermostatSummaryNetworkDataSource> ecobeeThermostatSummaryNetworkDataSourceProvider) {
    this.ecobeeThermostatSummaryDbDataSourceProvider = ecobeeThermostatSummaryDbDataSourceProvider;
    this.ecobeeThermostatSummaryNetworkDataSourceProvider = ecobeeThermostatSummaryNetworkDataSourceProvider;
  }

  @Override
  public EcobeeThermostatSummaryDataSource get() {
    // The database source is resolved before the network source on each call, and each call builds
    // a new summary data source.
    return newInstance(ecobeeThermostatSummaryDbDataSourceProvider.get(), ecobeeThermostatSummaryNetworkDataSourceProvider.get());
  }

  public static EcobeeThermostatSummaryDataSource_Factory create(
      Provider<EcobeeThermostatSummaryDbDataSource> ecobeeThermostatSummaryDbDataSourceProvider,
      Provider<EcobeeThermostatSummaryNetworkDataSource> ecobeeThermostatSummaryNetworkDataSourceProvider) {
    return new EcobeeThermostatSummaryDataSource_Factory(ecobeeThermostatSummaryDbDataSourceProvider, ecobeeThermostatSummaryNetworkDataSourceProvider);
  }

  /**
   * Parameter order matches the constructor: database source, then network source. Lets callers
   * that already hold both dependencies build the object without providers.
   */
  public static EcobeeThermostatSummaryDataSource newInstance(
      EcobeeThermostatSummaryDbDataSource ecobeeThermostatSummaryDbDataSource,
      EcobeeThermostatSummaryNetworkDataSource ecobeeThermostatSummaryNetworkDataSource) {
    return new EcobeeThermostatSummaryDataSource(ecobeeThermostatSummaryDbDataSource, ecobeeThermostatSummaryNetworkDataSource);
  }
}
