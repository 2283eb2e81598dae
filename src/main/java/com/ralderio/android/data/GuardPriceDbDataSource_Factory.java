/*
 * Builds GuardPriceDbDataSource instances around a GuardPriceDao supplied by a Provider. get pulls
 * the DAO on each call, create wraps a provider, and newInstance takes a DAO directly.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.GuardPriceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPriceDbDataSource_Factory implements Factory<GuardPriceDbDataSource> {
  private final Provider<GuardPriceDao> guardPriceDaoProvider;

  public GuardPriceDbDataSource_Factory(Provider<GuardPriceDao> guardPriceDaoProvider) {
    this.guardPriceDaoProvider = guardPriceDaoProvider;
  }

  @Override
  public GuardPriceDbDataSource get() {
    // Every call yields a new data source object, though the DAO it wraps is shared whenever the
    // provider returns the same instance.
    return new GuardPriceDbDataSource(guardPriceDaoProvider.get());
  }

  public static GuardPriceDbDataSource_Factory create(Provider<GuardPriceDao> guardPriceDaoProvider) {
    return new GuardPriceDbDataSource_Factory(guardPriceDaoProvider);
  }

  public static GuardPriceDbDataSource newInstance(GuardPriceDao guardPriceDao) {
    return new GuardPriceDbDataSource(guardPriceDao);
  }
}
