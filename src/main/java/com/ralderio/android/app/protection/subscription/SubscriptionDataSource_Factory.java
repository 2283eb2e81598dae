/*
 * Builds a SubscriptionDataSource for Dagger from a SubscriptionNetworkDataSource provider. get()
 * resolves the dependency and passes it to newInstance(), so construction happens in one spot.
 * create() only wraps the provider; resolution waits until get() is called.
 */
package com.ralderio.android.app.protection.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionDataSource_Factory implements Factory<SubscriptionDataSource> {
  private final Provider<SubscriptionNetworkDataSource> subscriptionNetworkDataSourceProvider;

  public SubscriptionDataSource_Factory(
      Provider<SubscriptionNetworkDataSource> subscriptionNetworkDataSourceProvider) {
    this.subscriptionNetworkDataSourceProvider = subscriptionNetworkDataSourceProvider;
  }

  @Override
  public SubscriptionDataSource get() {
    // A new lookup happens on each call; this class caches nothing, so instance reuse depends on
    // the binding's scope.
    return newInstance(subscriptionNetworkDataSourceProvider.get());
  }

  public static SubscriptionDataSource_Factory create(
      Provider<SubscriptionNetworkDataSource> subscriptionNetworkDataSourceProvider) {
    return new SubscriptionDataSource_Factory(subscriptionNetworkDataSourceProvider);
  }

  // Lets callers that already hold a network source build the data source without a provider.
  public static SubscriptionDataSource newInstance(
      SubscriptionNetworkDataSource subscriptionNetworkDataSource) {
    return new SubscriptionDataSource(subscriptionNetworkDataSource);
  }
}
