/*
 * Supplies GuardPriceNetworkDataSource instances that wrap a GuardService taken from a Provider.
 * create builds the provider-based factory, and newInstance constructs directly from a service.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPriceNetworkDataSource_Factory implements Factory<GuardPriceNetworkDataSource> {
  private final Provider<GuardService> guardServiceProvider;

  public GuardPriceNetworkDataSource_Factory(Provider<GuardService> guardServiceProvider) {
    this.guardServiceProvider = guardServiceProvider;
  }

  @Override
  public GuardPriceNetworkDataSource get() {
    // GuardService is resolved here rather than in the factory's constructor, so each get call
    // asks the provider again.
    return new GuardPriceNetworkDataSource(guardServiceProvider.get());
  }

  public static GuardPriceNetworkDataSource_Factory create(
      Provider<GuardService> guardServiceProvider) {
    return new GuardPriceNetworkDataSource_Factory(guardServiceProvider);
  }

  public static GuardPriceNetworkDataSource newInstance(GuardService guardService) {
    return new GuardPriceNetworkDataSource(guardService);
  }
}
