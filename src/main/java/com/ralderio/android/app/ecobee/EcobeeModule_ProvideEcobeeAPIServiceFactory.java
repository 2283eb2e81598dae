/*
 * Supplies EcobeeApiService by taking a Retrofit from retrofitProvider and passing it to the
 * static EcobeeModule.provideEcobeeAPIService. The service can only be as correct as the Retrofit
 * this provider yields. The result is null-checked.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EcobeeModule_ProvideEcobeeAPIServiceFactory implements Factory<EcobeeApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public EcobeeModule_ProvideEcobeeAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EcobeeApiService get() {
    // A Retrofit is fetched on each call, so this factory does no caching of its own.
    return provideEcobeeAPIService(retrofitProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EcobeeModule_ProvideEcobeeAPIServiceFactory(retrofitProvider);
  }

  public static EcobeeApiService provideEcobeeAPIService(Retrofit retrofit) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeAPIService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
