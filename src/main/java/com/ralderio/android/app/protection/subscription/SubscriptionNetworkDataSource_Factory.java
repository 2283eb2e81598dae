/*
 * Turns a SubscriptionService provider into SubscriptionNetworkDataSource instances. The service
 * is resolved only when get() runs, so creating the factory has no side effects on the service
 * graph.
 */
package com.ralderio.android.app.protection.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionNetworkDataSource_Factory implements Factory<SubscriptionNetworkDataSource> {
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  public SubscriptionNetworkDataSource_Factory(
      Provider<SubscriptionService> subscriptionServiceProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  @Override
  public SubscriptionNetworkDataSource get() {
    // The provider is consulted on each call, so whether the service is shared is decided by its
    // binding.
    return newInstance(subscriptionServiceProvider.get());
  }

  public static SubscriptionNetworkDataSource_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider) {
    return new SubscriptionNetworkDataSource_Factory(subscriptionServiceProvider);
  }

  // Builds directly from a given service, bypassing provider lookup.
  public static SubscriptionNetworkDataSource newInstance(
      SubscriptionService subscriptionService) {
    return new SubscriptionNetworkDataSource(subscriptionService);
  }
}
