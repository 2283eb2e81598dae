/*
 * Supplies GuardContactNetworkDataSource instances to Dagger from a stored provider of
 * GuardService. Each get call takes a service from the provider and passes it to newInstance,
 * which calls the data source's constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardContactNetworkDataSource_Factory implements Factory<GuardContactNetworkDataSource> {
  private final Provider<GuardService> guardServiceProvider;

  public GuardContactNetworkDataSource_Factory(Provider<GuardService> guardServiceProvider) {
    this.guardServiceProvider = guardServiceProvider;
  }

  @Override
  public GuardContactNetworkDataSource get() {
    return newInstance(guardServiceProvider.get());
  }

  public static GuardContactNetworkDataSource_Factory create(
      Provider<GuardService> guardServiceProvider) {
    return new GuardContactNetworkDataSource_Factory(guardServiceProvider);
  }

  /**
   * Usable without a provider when a GuardService is already in hand.
   */
  public static GuardContactNetworkDataSource newInstance(GuardService guardService) {
    return new GuardContactNetworkDataSource(guardService);
  }
}
