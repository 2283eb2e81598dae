/*
 * Supplies GuardSubscriberNetworkDataSource instances wired to a GuardService. The service
 * provider is held in a final field and resolved inside get. newInstance bypasses it for callers
 * that already hold a service.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardSubscriberNetworkDataSource_Factory implements Factory<GuardSubscriberNetworkDataSource> {
  private final Provider<GuardService> guardServiceProvider;

  public GuardSubscriberNetworkDataSource_Factory(Provider<GuardService> guardServiceProvider) {
    this.guardServiceProvider = guardServiceProvider;
  }

  @Override
  public GuardSubscriberNetworkDataSource get() {
    // Two get calls always produce distinct objects, even when the provider hands back the same
    // GuardService.
    return new GuardSubscriberNetworkDataSource(guardServiceProvider.get());
  }

  public static GuardSubscriberNetworkDataSource_Factory create(
      Provider<GuardService> guardServiceProvider) {
    return new GuardSubscriberNetworkDataSource_Factory(guardServiceProvider);
  }

  public static GuardSubscriberNetworkDataSource newInstance(GuardService guardService) {
    return new GuardSubscriberNetworkDataSource(guardService);
  }
}
