/*
 * Builds EcobeeAuthorizationTokenProvider instances for Dagger from a single dependency,
 * EcobeeAuthorizationTokenDBProvider. Unlike the access-token factory, it passes no cloud or OAuth
 * source to the constructor.
 */
package com.ralderio.android.app.ecobee.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeAuthorizationTokenProvider_Factory implements Factory<EcobeeAuthorizationTokenProvider> {
  private final Provider<EcobeeAuthorizationTokenDBProvider> ecobeeAuthorizationTokenDBProvider;

  public EcobeeAuthorizationTokenProvider_Factory(
      Provider<EcobeeAuthorizationTokenDBProvider> ecobeeAuthorizationTokenDBProvider) {
    this.ecobeeAuthorizationTokenDBProvider = ecobeeAuthorizationTokenDBProvider;
  }

  @Override
  public EcobeeAuthorizationTokenProvider get() {
    // A new EcobeeAuthorizationTokenProvider is built on every call. Any sharing of one instance
    // must come from scoping in the component, not from this factory.
    return newInstance(ecobeeAuthorizationTokenDBProvider.get());
  }

  public static EcobeeAuthorizationTokenProvider_Factory create(
      Provider<EcobeeAuthorizationTokenDBProvider> ecobeeAuthorizationTokenDBProvider) {
    return new EcobeeAuthorizationTokenProvider_Factory(ecobeeAuthorizationTokenDBProvider);
  }

  public static EcobeeAuthorizationTokenProvider newInstance(
      EcobeeAuthorizationTokenDBProvider ecobeeAuthorizationTokenDBProvider) {
    return new EcobeeAuthorizationTokenProvider(ecobeeAuthorizationTokenDBProvider);
  }
}
