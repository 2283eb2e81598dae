/*
 * Supplies EcobeeThermostatSummaryNetworkDataSource instances to Dagger from two stored providers,
 * one for ThermostatService and one for Gson. Each get call reads both providers and passes the
 * results to newInstance, which runs the data source's constructor with the service first and the
 * Gson second.
 */
package com.ralderio.android.data;

import com.google.gson.Gson;
import com.ralderio.android.ecobee.thermostat.ThermostatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcobeeThermostatSummaryNetworkDataSource_Factory implements Factory<EcobeeThermostatSummaryNetworkDataSource> {
  private final Provider<ThermostatService> ecobeeThermostatServiceProvider;

  private final Provider<Gson> gsonProvider;

  public EcobeeThermostatSummaryNetworkDataSource_Factory(
      Provider<ThermostatService> ecobeeThermostatServiceProvider, Provider<Gson> gsonProvider) {
    this.ecobeeThermostatServiceProvider = ecobeeThermostatServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EcobeeThermostatSummaryNetworkDataSource get() {
    // Both providers are read in argument order, service then Gson, on every call. Each call
    // returns a new data source, never a cached one.
    return newInstance(ecobeeThermostatServiceProvider.get(), gsonProvider.get());
  }

  public static EcobeeThermostatSummaryNetworkDataSource_Factory create(
      Provider<ThermostatService> ecobeeThermostatServiceProvider, Provider<Gson> gsonProvider) {
    return new EcobeeThermostatSummaryNetworkDataSource_Factory(ecobeeThermostatServiceProvider, gsonProvider);
  }

  public static EcobeeThermostatSummaryNetworkDataSource newInstance(
      ThermostatService ecobeeThermostatService, Gson gson) {
    return new EcobeeThermostatSummaryNetworkDataSource(ecobeeThermostatService, gson);
  }
}
