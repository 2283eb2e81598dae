/*
 * Builds EcobeeAccessTokenDBProvider instances for Dagger from a Provider of EcobeeOAuthTokenDao.
 * The DAO is fetched on every get() call, and each call constructs a fresh
 * EcobeeAccessTokenDBProvider around it.
 */
package com.ralderio.android.app.ecobee.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeAccessTokenDBProvider_Factory implements Factory<EcobeeAccessTokenDBProvider> {
  private final Provider<EcobeeOAuthTokenDao> ecobeeOAuthTokenDaoProvider;

  public EcobeeAccessTokenDBProvider_Factory(
      Provider<EcobeeOAuthTokenDao> ecobeeOAuthTokenDaoProvider) {
    this.ecobeeOAuthTokenDaoProvider = ecobeeOAuthTokenDaoProvider;
  }

  @Override
  public EcobeeAccessTokenDBProvider get() {
    return newInstance(ecobeeOAuthTokenDaoProvider.get());
  }

  public static EcobeeAccessTokenDBProvider_Factory create(
      Provider<EcobeeOAuthTokenDao> ecobeeOAuthTokenDaoProvider) {
    return new EcobeeAccessTokenDBProvider_Factory(ecobeeOAuthTokenDaoProvider);
  }

  // This static entry point skips the Provider step, so a caller that already holds a DAO can
  // build the object directly with the same constructor get() uses.
  public static EcobeeAccessTokenDBProvider newInstance(
      EcobeeOAuthTokenDao ecobeeOAuthTokenDao) {
    return new EcobeeAccessTokenDBProvider(ecobeeOAuthTokenDao);
  }
}
