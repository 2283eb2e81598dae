/*
 * Produces the ThermostatService by getting a Retrofit from its provider and passing it to the
 * static EcobeeModule.provideThermostatService. It is the last step after the interceptor, client,
 * converter and Retrofit factories.
 */
package com.ralderio.android.ecobee.di;

import com.ralderio.android.ecobee.thermostat.ThermostatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EcobeeModule_ProvideThermostatServiceFactory implements Factory<ThermostatService> {
  private final Provider<Retrofit> retrofitProvider;

  public EcobeeModule_ProvideThermostatServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThermostatService get() {
    // Each call gets a Retrofit again from the provider, so a new service is built every time.
    return provideThermostatService(retrofitProvider.get());
  }

  public static EcobeeModule_ProvideThermostatServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EcobeeModule_ProvideThermostatServiceFactory(retrofitProvider);
  }

  public static ThermostatService provideThermostatService(Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(EcobeeModule.provideThermostatService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
