/*
 * Dagger factory for AuthorizationDataSource2, whose only dependency is an AuthNetworkDataSource2.
 * get() fetches that dependency from the stored provider and hands it to newInstance, which calls
 * the constructor; create() just wraps a provider.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationDataSource2_Factory implements Factory<AuthorizationDataSource2> {
  private final Provider<AuthNetworkDataSource2> authNetworkDataSource2Provider;

  public AuthorizationDataSource2_Factory(
      Provider<AuthNetworkDataSource2> authNetworkDataSource2Provider) {
    this.authNetworkDataSource2Provider = authNetworkDataSource2Provider;
  }

  @Override
  public AuthorizationDataSource2 get() {
    // A new AuthorizationDataSource2 is built on each call, with whatever the provider returns at
    // that moment.
    return newInstance(authNetworkDataSource2Provider.get());
  }

  public static AuthorizationDataSource2_Factory create(
      Provider<AuthNetworkDataSource2> authNetworkDataSource2Provider) {
    return new AuthorizationDataSource2_Factory(authNetworkDataSource2Provider);
  }

  public static AuthorizationDataSource2 newInstance(
      AuthNetworkDataSource2 authNetworkDataSource2) {
    return new AuthorizationDataSource2(authNetworkDataSource2);
  }
}
