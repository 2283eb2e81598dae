/*
 * Builds GuardPricesImpl objects from a GuardPriceDataSource provider. create stores the provider,
 * and get resolves it and passes the data source to newInstance, which constructs the
 * implementation.
 */
package com.ralderio.android.app.home.guard;

import com.ralderio.android.data.GuardPriceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPricesImpl_Factory implements Factory<GuardPricesImpl> {
  private final Provider<GuardPriceDataSource> guardPriceDataSourceProvider;

  public GuardPricesImpl_Factory(
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    this.guardPriceDataSourceProvider = guardPriceDataSourceProvider;
  }

  @Override
  public GuardPricesImpl get() {
    // The data source is fetched anew on every get, so each GuardPricesImpl gets the provider's
    // current value.
    return newInstance(guardPriceDataSourceProvider.get());
  }

  public static GuardPricesImpl_Factory create(
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    return new GuardPricesImpl_Factory(guardPriceDataSourceProvider);
  }

  public static GuardPricesImpl newInstance(GuardPriceDataSource guardPriceDataSource) {
    return new GuardPricesImpl(guardPriceDataSource);
  }
}
