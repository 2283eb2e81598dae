/*
 * Builds EcobeeAccessTokenOauthProvider instances for Dagger. It takes the AuthService from the
 * auth package through a Provider, which is asked for a service each time get() runs.
 */
package com.ralderio.android.app.ecobee.data;

import com.ralderio.android.ecobee.auth.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeAccessTokenOauthProvider_Factory implements Factory<EcobeeAccessTokenOauthProvider> {
  private final Provider<AuthService> ecobeeAuthServiceProvider;

  public EcobeeAccessTokenOauthProvider_Factory(
      Provider<AuthService> ecobeeAuthServiceProvider) {
    this.ecobeeAuthServiceProvider = ecobeeAuthServiceProvider;
  }

  @Override
  public EcobeeAccessTokenOauthProvider get() {
    return newInstance(ecobeeAuthServiceProvider.get());
  }

  // create only wraps the Provider. No AuthService is requested until get() is called on the
  // returned factory, so building the factory stays cheap.
  public static EcobeeAccessTokenOauthProvider_Factory create(
      Provider<AuthService> ecobeeAuthServiceProvider) {
    return new EcobeeAccessTokenOauthProvider_Factory(ecobeeAuthServiceProvider);
  }

  public static EcobeeAccessTokenOauthProvider newInstance(AuthService ecobeeAuthService) {
    return new EcobeeAccessTokenOauthProvider(ecobeeAuthService);
  }
}
