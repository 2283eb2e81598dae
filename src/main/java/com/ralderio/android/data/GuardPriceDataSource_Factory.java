/*
 * Assembles GuardPriceDataSource from two dependencies, a network source and a database source,
 * each drawn from its own Provider. get resolves both providers on each call and passes them to
 * the constructor with the network source first, which must match the constructor's parameter
 * order. create gives the provider-based construction path and newInstance the direct one.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPriceDataSource_Factory implements Factory<GuardPriceDataSource> {
  private final Provider<GuardPriceNetworkDataSource> guardPriceNetworkDataSourceProvider;

  private final Provider<GuardPriceDbDataSource> guardPriceDbDataSourceProvider;

  public GuardPriceDataSource_Factory(
      Provider<GuardPriceNetworkDataSource> guardPriceNetworkDataSourceProvider,
      Provider<GuardPriceDbDataSource> guardPriceDbDataSourceProvider) {
    this.guardPriceNetworkDataSourceProvider = guardPriceNetworkDataSourceProvider;
    this.guardPriceDbDataSourceProvider = guardPriceDbDataSourceProvider;
  }

  @Override
  public GuardPriceDataSource get() {
    // The network provider is invoked before the database provider. If either get throws, no
    // GuardPriceDataSource is built.
    return new GuardPriceDataSource(guardPriceNetworkDataSourceProvider.get(), guardPriceDbDataSourceProvider.get());
  }

  public static GuardPriceDataSource_Factory create(
      Provider<GuardPriceNetworkDataSource> guardPriceNetworkDataSourceProvider,
      Provider<GuardPriceDbDataSource> guardPriceDbDataSourceProvider) {
    return new GuardPriceDataSource_Factory(guardPriceNetworkDataSourceProvider, guardPriceDbDataSourceProvider);
  }

  public static GuardPriceDataSource newInstance(GuardPriceNetworkDataSource guardPriceNetworkDataSource,
      GuardPriceDbDataSource guardPriceDbDataSource) {
    return new GuardPriceDataSource(guardPriceNetworkDataSource, guardPriceDbDataSource);
  }
}
