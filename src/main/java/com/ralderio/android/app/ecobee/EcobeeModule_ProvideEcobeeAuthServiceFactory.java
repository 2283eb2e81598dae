/*
 * Supplies AuthService by passing a Retrofit from retrofitProvider to the static
 * EcobeeModule.provideEcobeeAuthService. It parallels the companion factory of the same name but
 * needs no module instance. The service is null-checked before it is returned.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.ecobee.auth.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EcobeeModule_ProvideEcobeeAuthServiceFactory implements Factory<AuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public EcobeeModule_ProvideEcobeeAuthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // The Retrofit is fetched per call, so the service uses whichever Retrofit the bound provider
    // yields.
    return provideEcobeeAuthService(retrofitProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeAuthServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EcobeeModule_ProvideEcobeeAuthServiceFactory(retrofitProvider);
  }

  public static AuthService provideEcobeeAuthService(Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeAuthService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
