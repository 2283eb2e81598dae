/*
 * Builds EcobeeThermostatNetworkDataSource objects for Dagger from a ThermostatService and a Gson
 * instance, both read from providers when get is called. create wraps the providers once.
 * newInstance does the construction and can also be called with objects already in hand.
 */
package com.ralderio.android.app.ecobee.data;

import com.google.gson.Gson;
import com.ralderio.android.ecobee.thermostat.ThermostatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcobeeThermostatNetworkDataSource_Factory implements Factory<EcobeeThermostatNetworkDataSource> {
  private final Provider<ThermostatService> ecobeeThermostatServiceProvider;

  private final Provider<Gson> gsonProvider;

  public EcobeeThermostatNetworkDataSource_Factory(
      Provider<ThermostatService> ecobeeThermostatServiceProvider,
      Provider<Gson> gsonProvider) {
    this.ecobeeThermostatServiceProvider = ecobeeThermostatServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EcobeeThermostatNetworkDataSource get() {
    // The service is read before Gson, matching the constructor's parameter order, and each get
    // reads both from their providers again.
    return newInstance(ecobeeThermostatServiceProvider.get(), gsonProvider.get());
  }

  public static EcobeeThermostatNetworkDataSource_Factory create(
      Provider<ThermostatService> ecobeeThermostatServiceProvider, Provider<Gson> gsonProvider) {
    return new EcobeeThermostatNetworkDataSource_Factory(ecobeeThermostatServiceProvider, gsonProvider);
  }

  public static EcobeeThermostatNetworkDataSource newInstance(
      ThermostatService ecobeeThermostatService, Gson gson) {
    return new EcobeeThermostatNetworkDataSource(ecobeeThermostatService, gson);
  }
}
