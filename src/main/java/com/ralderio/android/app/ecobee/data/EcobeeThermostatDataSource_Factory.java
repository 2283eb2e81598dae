/*
 * Builds EcobeeThermostatDataSource objects for Dagger by taking one database source and one
 * network source from two providers and passing them to the constructor. Dagger keeps the factory
 * that create returns. Each get call asks both providers again, so whether the sources are shared
 * or new depends on how those providers are scoped. newInstance is the only place the constructor
 * is called; get uses it, and so can callers that already hold both sources.
 */
package com.ralderio.android.app.ecobee.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcobeeThermostatDataSource_Factory implements Factory<EcobeeThermostatDataSource> {
  private final Provider<EcobeeThermostatDbDataSource> ecobeeThermostatDbDataSourceProvider;

  private final Provider<EcobeeThermostatNetworkDataSource> ecobeeThermostatNetworkDataSourceProvider;

  public EcobeeThermostatDataSource_Factory(
      Provider<EcobeeThermostatDbDataSource> ecobeeThermostatDbDataSourceProvider,
      Provider<EcobeeThermostatNetworkDataSource> ecobeeThermostatNetworkDataSourceProvider) {
    this.ecobeeThermostatDbDataSourceProvider = ecobeeThermostatDbDataSourceProvider;
    this.ecobeeThermostatNetworkDataSourceProvider = ecobeeThermostatNetworkDataSourceProvider;
  }

  @Override
  public EcobeeThermostatDataSource get() {
    // The providers are read in argument order, database first and then network, which must match
    // the constructor's parameter order.
    return newInstance(ecobeeThermostatDbDataSourceProvider.get(), ecobeeThermostatNetworkDataSourceProvider.get());
  }

  public static EcobeeThermostatDataSource_Factory create(
      Provider<EcobeeThermostatDbDataSource> ecobeeThermostatDbDataSourceProvider,
      Provider<EcobeeThermostatNetworkDataSource> ecobeeThermostatNetworkDataSourceProvider) {
    return new EcobeeThermostatDataSource_Factory(ecobeeThermostatDbDataSourceProvider, ecobeeThermostatNetworkDataSourceProvider);
  }

  public static EcobeeThermostatDataSource newInstance(
      EcobeeThermostatDbDataSource ecobeeThermostatDbDataSource,
      EcobeeThermostatNetworkDataSource ecobeeThermostatNetworkDataSource) {
    return new EcobeeThermostatDataSource(ecobeeThermostatDbDataSource, ecobeeThermostatNetworkDataSource);
  }
}
