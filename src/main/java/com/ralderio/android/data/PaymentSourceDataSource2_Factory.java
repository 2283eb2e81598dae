/*
 * Builds PaymentSourceDataSource2 from a network-backed payment source data source and an
 * in-memory one, each obtained from its own provider. The factory only stores the providers at
 * construction. get() resolves both and returns a new PaymentSourceDataSource2 on every call.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSourceDataSource2_Factory implements Factory<PaymentSourceDataSource2> {
  private final Provider<PaymentSourceNetworkDataSource2> paymentSourceNetworkDataSourceProvider;

  private final Provider<PaymentSourceInMemoryDataSource2> paymentSourceInMemoryDataSourceProvider;

  public PaymentSourceDataSource2_Factory(
      Provider<PaymentSourceNetworkDataSource2> paymentSourceNetworkDataSourceProvider,
      Provider<PaymentSourceInMemoryDataSource2> paymentSourceInMemoryDataSourceProvider) {
    this.paymentSourceNetworkDataSourceProvider = paymentSourceNetworkDataSourceProvider;
    this.paymentSourceInMemoryDataSourceProvider = paymentSourceInMemoryDataSourceProvider;
  }

  @Override
  public PaymentSourceDataSource2 get() {
    // The network provider is evaluated before the in-memory one, following Java's left-to-right
    // argument order and the constructor's parameter order.
    return new PaymentSourceDataSource2(paymentSourceNetworkDataSourceProvider.get(), paymentSourceInMemoryDataSourceProvider.get());
  }

  /**
   * Wraps the providers without invoking them.
   */
  public static PaymentSourceDataSource2_Factory create(
      Provider<PaymentSourceNetworkDataSource2> paymentSourceNetworkDataSourceProvider,
      Provider<PaymentSourceInMemoryDataSource2> paymentSourceInMemoryDataSourceProvider) {
    return new PaymentSourceDataSource2_Factory(paymentSourceNetworkDataSourceProvider, paymentSourceInMemoryDataSourceProvider);
  }

  /**
   * Constructs from instances supplied by the caller, bypassing the providers.
   */
  public static PaymentSourceDataSource2 newInstance(
      PaymentSourceNetworkDataSource2 paymentSourceNetworkDataSource,
      PaymentSourceInMemoryDataSource2 paymentSourceInMemoryDataSource) {
    return new PaymentSourceDataSource2(paymentSourceNetworkDataSource, paymentSourceInMemoryDataSource);
  }
}
