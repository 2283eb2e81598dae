/*
 * Builds EcobeeAuthorizationTokenDBProvider instances for Dagger by wrapping an
 * EcobeeAuthorizationTokenDao taken from a Provider. The DAO is requested once per get() and
 * handed to newInstance.
 */
package com.ralderio.android.app.ecobee.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeAuthorizationTokenDBProvider_Factory implements Factory<EcobeeAuthorizationTokenDBProvider> {
  // Whether this Provider returns one shared DAO or a new one per call depends on how the DAO is
  // bound in the component, not on this class.
  private final Provider<EcobeeAuthorizationTokenDao> ecobeeAuthorizationTokenDaoProvider;

  public EcobeeAuthorizationTokenDBProvider_Factory(
      Provider<EcobeeAuthorizationTokenDao> ecobeeAuthorizationTokenDaoProvider) {
    this.ecobeeAuthorizationTokenDaoProvider = ecobeeAuthorizationTokenDaoProvider;
  }

  @Override
  public EcobeeAuthorizationTokenDBProvider get() {
    return newInstance(ecobeeAuthorizationTokenDaoProvider.get());
  }

  public static EcobeeAuthorizationTokenDBProvider_Factory create(
      Provider<EcobeeAuthorizationTokenDao> ecobeeAuthorizationTokenDaoProvider) {
    return new EcobeeAuthorizationTokenDBProvider_Factory(ecobeeAuthorizationTokenDaoProvider);
  }

  public static EcobeeAuthorizationTokenDBProvider newInstance(
      EcobeeAuthorizationTokenDao ecobeeAuthorizationTokenDao) {
    return new EcobeeAuthorizationTokenDBProvider(ecobeeAuthorizationTokenDao);
  }
}
