/*
 * Builds GuardPaymentDataSource objects by pulling a GuardPaymentNetworkDataSource from a stored
 * Provider on each request. create wraps a provider into a reusable factory. newInstance takes a
 * dependency that is already built and skips the provider entirely.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPaymentDataSource_Factory implements Factory<GuardPaymentDataSource> {
  /**
   * Final and assigned once in the constructor, so this provider backs every get call made on this
   * factory.
   */
  private final Provider<GuardPaymentNetworkDataSource> guardPaymentNetworkDataSourceProvider;

  public GuardPaymentDataSource_Factory(
      Provider<GuardPaymentNetworkDataSource> guardPaymentNetworkDataSourceProvider) {
    this.guardPaymentNetworkDataSourceProvider = guardPaymentNetworkDataSourceProvider;
  }

  @Override
  public GuardPaymentDataSource get() {
    // Each call constructs a fresh GuardPaymentDataSource. Whether the wrapped dependency is
    // shared depends on the provider passed in.
    return new GuardPaymentDataSource(guardPaymentNetworkDataSourceProvider.get());
  }

  public static GuardPaymentDataSource_Factory create(
      Provider<GuardPaymentNetworkDataSource> guardPaymentNetworkDataSourceProvider) {
    return new GuardPaymentDataSource_Factory(guardPaymentNetworkDataSourceProvider);
  }

  public static GuardPaymentDataSource newInstance(
      GuardPaymentNetworkDataSource guardPaymentNetworkDataSource) {
    return new GuardPaymentDataSource(guardPaymentNetworkDataSource);
  }
}
