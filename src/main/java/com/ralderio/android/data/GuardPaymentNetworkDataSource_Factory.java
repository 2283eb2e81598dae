/*
 * Supplies GuardPaymentNetworkDataSource instances wired to a GuardService obtained from a
 * Provider. get resolves the service at call time and create builds the factory from a provider.
 * newInstance constructs directly from a service the caller already holds.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPaymentNetworkDataSource_Factory implements Factory<GuardPaymentNetworkDataSource> {
  private final Provider<GuardService> guardServiceProvider;

  public GuardPaymentNetworkDataSource_Factory(Provider<GuardService> guardServiceProvider) {
    this.guardServiceProvider = guardServiceProvider;
  }

  @Override
  public GuardPaymentNetworkDataSource get() {
    // The provider is not touched until get runs, so constructing the factory does not resolve
    // GuardService.
    return new GuardPaymentNetworkDataSource(guardServiceProvider.get());
  }

  public static GuardPaymentNetworkDataSource_Factory create(
      Provider<GuardService> guardServiceProvider) {
    return new GuardPaymentNetworkDataSource_Factory(guardServiceProvider);
  }

  public static GuardPaymentNetworkDataSource newInstance(GuardService guardService) {
    return new GuardPaymentNetworkDataSource(guardService);
  }
}
