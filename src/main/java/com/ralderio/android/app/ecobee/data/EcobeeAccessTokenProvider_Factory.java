/*
 * Assembles an EcobeeAccessTokenProvider from three token sources: the cloud, OAuth and database
 * providers. The factory keeps one Provider per source. On get() it resolves all three and passes
 * them to newInstance, which calls the constructor, so each get() returns a new object wired to
 * whatever instances the Providers hand out.
 */
package com.ralderio.android.app.ecobee.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeAccessTokenProvider_Factory implements Factory<EcobeeAccessTokenProvider> {
  // These field names drop the usual Provider suffix, but each still holds a javax.inject.Provider
  // and not the provider object itself.
  private final Provider<EcobeeAccessTokenCloudProvider> ecobeeAccessTokenCloudProvider;

  private final Provider<EcobeeAccessTokenOauthProvider> ecobeeAccessTokenOauthProvider;

  private final Provider<EcobeeAccessTokenDBProvider> ecobeeAccessTokenDBProvider;

  public EcobeeAccessTokenProvider_Factory(
      Provider<EcobeeAccessTokenCloudProvider> ecobeeAccessTokenCloudProvider,
      Provider<EcobeeAccessTokenOauthProvider> ecobeeAccessTokenOauthProvider,
      Provider<EcobeeAccessTokenDBProvider> ecobeeAccessTokenDBProvider) {
    this.ecobeeAccessTokenCloudProvider = ecobeeAccessTokenCloudProvider;
    this.ecobeeAccessTokenOauthProvider = ecobeeAccessTokenOauthProvider;
    this.ecobeeAccessTokenDBProvider = ecobeeAccessTokenDBProvider;
  }

  @Override
  public EcobeeAccessTokenProvider get() {
    // The dependencies are resolved left to right: cloud, OAuth, then database. They are passed in
    // that same order, which must match the parameter order of EcobeeAccessTokenProvider's
    // constructor.
    return newInstance(ecobeeAccessTokenCloudProvider.get(), ecobeeAccessTokenOauthProvider.get(), ecobeeAccessTokenDBProvider.get());
  }

  public static EcobeeAccessTokenProvider_Factory create(
      Provider<EcobeeAccessTokenCloudProvider> ecobeeAccessTokenCloudProvider,
      Provider<EcobeeAccessTokenOauthProvider> ecobeeAccessTokenOauthProvider,
      Provider<EcobeeAccessTokenDBProvider> ecobeeAccessTokenDBProvider) {
    return new EcobeeAccessTokenProvider_Factory(ecobeeAccessTokenCloudProvider, ecobeeAccessTokenOauthProvider, ecobeeAccessTokenDBProvider);
  }

  public static EcobeeAccessTokenProvider newInstance(
      EcobeeAccessTokenCloudProvider ecobeeAccessTokenCloudProvider,
      EcobeeAccessTokenOauthProvider ecobeeAccessTokenOauthProvider,
      EcobeeAccessTokenDBProvider ecobeeAccessTokenDBProvider) {
    return new EcobeeAccessTokenProvider(ecobeeAccessTokenCloudProvider, ecobeeAccessTokenOauthProvider, ecobeeAccessTokenDBProvider);
  }
}
