/*
 * Supplies an AuthService to the dependency graph by taking a Retrofit from retrofitProvider and
 * passing it, with the stored companion instance, to the companion's provideEcobeeAuthService.
 * Both get() and the static provideEcobeeAuthService end in the same null check. The constructor
 * and create only store their arguments, so no Retrofit is requested before get() runs.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.ecobee.auth.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EcobeeModule_Companion_ProvideEcobeeAuthServiceFactory implements Factory<AuthService> {
  /**
   * Companion instance whose provideEcobeeAuthService builds the service; it must be non-null,
   * because get() calls through it.
   */
  private final EcobeeModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public EcobeeModule_Companion_ProvideEcobeeAuthServiceFactory(EcobeeModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return provideEcobeeAuthService(module, retrofitProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeAuthServiceFactory create(
      EcobeeModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeAuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService provideEcobeeAuthService(EcobeeModule.Companion instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the companion
    // returns null, so a null service never reaches callers.
    return Preconditions.checkNotNull(instance.provideEcobeeAuthService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
