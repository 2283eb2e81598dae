/*
 * Builds a PaymentSourceDataSource for Dagger from a provider of PaymentSourceNetworkDataSource.
 * get() resolves the dependency and delegates to newInstance(), so the constructor is called in
 * one place. create() only stores the provider; nothing is resolved until get() runs.
 */
package com.ralderio.android.app.protection.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSourceDataSource_Factory implements Factory<PaymentSourceDataSource> {
  private final Provider<PaymentSourceNetworkDataSource> paymentSourceNetworkDataSourceProvider;

  public PaymentSourceDataSource_Factory(
      Provider<PaymentSourceNetworkDataSource> paymentSourceNetworkDataSourceProvider) {
    this.paymentSourceNetworkDataSourceProvider = paymentSourceNetworkDataSourceProvider;
  }

  @Override
  public PaymentSourceDataSource get() {
    // The network source is fetched on each call; no instance is cached here, so any reuse comes
    // from the binding's scope.
    return newInstance(paymentSourceNetworkDataSourceProvider.get());
  }

  public static PaymentSourceDataSource_Factory create(
      Provider<PaymentSourceNetworkDataSource> paymentSourceNetworkDataSourceProvider) {
    return new PaymentSourceDataSource_Factory(paymentSourceNetworkDataSourceProvider);
  }

  // Static entry point that skips the provider, for callers that already have the network source
  // in hand.
  public static PaymentSourceDataSource newInstance(
      PaymentSourceNetworkDataSource paymentSourceNetworkDataSource) {
    return new PaymentSourceDataSource(paymentSourceNetworkDataSource);
  }
}
