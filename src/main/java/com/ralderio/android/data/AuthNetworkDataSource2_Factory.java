/*
 * Dagger factory that builds an AuthNetworkDataSource2 from an AuthorizationService. Each get()
 * call asks the held provider for a service and passes it to newInstance, which calls the
 * constructor directly; create() only wraps a provider in a new factory.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.AuthorizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthNetworkDataSource2_Factory implements Factory<AuthNetworkDataSource2> {
  private final Provider<AuthorizationService> authorizationServiceProvider;

  public AuthNetworkDataSource2_Factory(Provider<AuthorizationService> authorizationServiceProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public AuthNetworkDataSource2 get() {
    // The provider is queried on every get(), not once at construction, so each get() call builds
    // a new data source object.
    return newInstance(authorizationServiceProvider.get());
  }

  public static AuthNetworkDataSource2_Factory create(
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new AuthNetworkDataSource2_Factory(authorizationServiceProvider);
  }

  public static AuthNetworkDataSource2 newInstance(AuthorizationService authorizationService) {
    return new AuthNetworkDataSource2(authorizationService);
  }
}
