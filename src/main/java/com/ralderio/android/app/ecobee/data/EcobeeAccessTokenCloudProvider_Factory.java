/*
 * Builds EcobeeAccessTokenCloudProvider instances for Dagger. The EcobeeApiService dependency is
 * taken from its Provider only when get() is called, and each get() yields a new provider object.
 */
package com.ralderio.android.app.ecobee.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeAccessTokenCloudProvider_Factory implements Factory<EcobeeAccessTokenCloudProvider> {
  private final Provider<EcobeeApiService> ecobeeApiServiceProvider;

  public EcobeeAccessTokenCloudProvider_Factory(
      Provider<EcobeeApiService> ecobeeApiServiceProvider) {
    this.ecobeeApiServiceProvider = ecobeeApiServiceProvider;
  }

  @Override
  public EcobeeAccessTokenCloudProvider get() {
    // Resolving the service here rather than in the constructor means no service is created until
    // an instance is actually requested.
    return newInstance(ecobeeApiServiceProvider.get());
  }

  public static EcobeeAccessTokenCloudProvider_Factory create(
      Provider<EcobeeApiService> ecobeeApiServiceProvider) {
    return new EcobeeAccessTokenCloudProvider_Factory(ecobeeApiServiceProvider);
  }

  public static EcobeeAccessTokenCloudProvider newInstance(EcobeeApiService ecobeeApiService) {
    return new EcobeeAccessTokenCloudProvider(ecobeeApiService);
  }
}
