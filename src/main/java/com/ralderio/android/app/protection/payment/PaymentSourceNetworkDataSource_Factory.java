/*
 * Wraps a PaymentSourceService provider and turns it into PaymentSourceNetworkDataSource
 * instances. The service is resolved inside get(), not at construction, so building this factory
 * never touches the service.
 */
package com.ralderio.android.app.protection.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSourceNetworkDataSource_Factory implements Factory<PaymentSourceNetworkDataSource> {
  private final Provider<PaymentSourceService> paymentSourceServiceProvider;

  public PaymentSourceNetworkDataSource_Factory(
      Provider<PaymentSourceService> paymentSourceServiceProvider) {
    this.paymentSourceServiceProvider = paymentSourceServiceProvider;
  }

  @Override
  public PaymentSourceNetworkDataSource get() {
    // Each call asks the provider again, so a new network source may be built every time unless
    // the binding is scoped.
    return newInstance(paymentSourceServiceProvider.get());
  }

  public static PaymentSourceNetworkDataSource_Factory create(
      Provider<PaymentSourceService> paymentSourceServiceProvider) {
    return new PaymentSourceNetworkDataSource_Factory(paymentSourceServiceProvider);
  }

  // Constructs directly from a supplied service with no provider lookup.
  public static PaymentSourceNetworkDataSource newInstance(
      PaymentSourceService paymentSourceService) {
    return new PaymentSourceNetworkDataSource(paymentSourceService);
  }
}
