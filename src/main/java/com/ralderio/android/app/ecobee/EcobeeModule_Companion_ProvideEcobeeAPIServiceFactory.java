/*
 * Produces the EcobeeApiService from a Retrofit instance through the EcobeeModule companion. get
 * resolves the Retrofit Provider and passes the result to the static provideEcobeeAPIService. That
 * method calls the module and turns a null return into a NullPointerException, so an
 * EcobeeApiService is always returned or an exception is thrown.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeModule_Companion_ProvideEcobeeAPIServiceFactory implements Factory<EcobeeApiService> {
  private final EcobeeModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public EcobeeModule_Companion_ProvideEcobeeAPIServiceFactory(EcobeeModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EcobeeApiService get() {
    // The Retrofit Provider is queried on each call, so the service is built from whatever
    // Retrofit that Provider yields at that moment.
    return provideEcobeeAPIService(module, retrofitProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeAPIServiceFactory create(
      EcobeeModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeAPIServiceFactory(module, retrofitProvider);
  }

  public static EcobeeApiService provideEcobeeAPIService(EcobeeModule.Companion instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideEcobeeAPIService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
