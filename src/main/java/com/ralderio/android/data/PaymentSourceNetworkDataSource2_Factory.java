/*
 * Creates PaymentSourceNetworkDataSource2 objects that wrap a PaymentSourceService drawn from a
 * provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.PaymentSourceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSourceNetworkDataSource2_Factory implements Factory<PaymentSourceNetworkDataSource2> {
  /**
   * Held unresolved, and the service is requested only inside get().
   */
  private final Provider<PaymentSourceService> paymentSourceServiceProvider;

  public PaymentSourceNetworkDataSource2_Factory(
      Provider<PaymentSourceService> paymentSourceServiceProvider) {
    this.paymentSourceServiceProvider = paymentSourceServiceProvider;
  }

  @Override
  public PaymentSourceNetworkDataSource2 get() {
    // Each call builds a new network source. Whether the service itself is shared depends on the
    // provider's binding.
    return new PaymentSourceNetworkDataSource2(paymentSourceServiceProvider.get());
  }

  public static PaymentSourceNetworkDataSource2_Factory create(
      Provider<PaymentSourceService> paymentSourceServiceProvider) {
    return new PaymentSourceNetworkDataSource2_Factory(paymentSourceServiceProvider);
  }

  /**
   * Path that uses no provider and takes a service the caller already holds.
   */
  public static PaymentSourceNetworkDataSource2 newInstance(
      PaymentSourceService paymentSourceService) {
    return new PaymentSourceNetworkDataSource2(paymentSourceService);
  }
}
