/*
 * Supplies GuardEventsDbDataSource instances to Dagger from a stored provider of GuardEventDao.
 * Each get call takes a DAO from the provider and passes it to newInstance, which calls the data
 * source's constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.GuardEventDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardEventsDbDataSource_Factory implements Factory<GuardEventsDbDataSource> {
  private final Provider<GuardEventDao> guardEventDaoProvider;

  public GuardEventsDbDataSource_Factory(Provider<GuardEventDao> guardEventDaoProvider) {
    this.guardEventDaoProvider = guardEventDaoProvider;
  }

  @Override
  public GuardEventsDbDataSource get() {
    // Nothing is cached: each call builds a new data source.
    return newInstance(guardEventDaoProvider.get());
  }

  public static GuardEventsDbDataSource_Factory create(
      Provider<GuardEventDao> guardEventDaoProvider) {
    return new GuardEventsDbDataSource_Factory(guardEventDaoProvider);
  }

  public static GuardEventsDbDataSource newInstance(GuardEventDao guardEventDao) {
    return new GuardEventsDbDataSource(guardEventDao);
  }
}
