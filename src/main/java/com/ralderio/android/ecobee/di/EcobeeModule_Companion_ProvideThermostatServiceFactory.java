/*
 * Produces the ThermostatService at the end of the chain. It takes a Retrofit from its provider,
 * which itself depends on the client and converter providers, and passes it to the companion
 * module's provideThermostatService.
 */
package com.ralderio.android.ecobee.di;

import com.ralderio.android.ecobee.thermostat.ThermostatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EcobeeModule_Companion_ProvideThermostatServiceFactory implements Factory<ThermostatService> {
  private final EcobeeModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public EcobeeModule_Companion_ProvideThermostatServiceFactory(EcobeeModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThermostatService get() {
    // Getting the Retrofit here also triggers whatever client and converter lookups its provider
    // performs.
    return provideThermostatService(module, retrofitProvider.get());
  }

  public static EcobeeModule_Companion_ProvideThermostatServiceFactory create(
      EcobeeModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new EcobeeModule_Companion_ProvideThermostatServiceFactory(module, retrofitProvider);
  }

  /**
   * The retrofit argument is passed straight to the module without any null check of its own.
   */
  public static ThermostatService provideThermostatService(EcobeeModule.Companion instance,
      Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns a null service.
    return Preconditions.checkNotNull(instance.provideThermostatService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
