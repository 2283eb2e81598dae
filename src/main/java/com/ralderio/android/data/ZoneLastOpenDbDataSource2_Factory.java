/*
 * Supplies ZoneLastOpenDbDataSource2 to the injection graph. create stores a DAO provider, get()
 * wraps the DAO that provider returns in a new data source, and newInstance wraps a DAO the caller
 * passes. Only the provider is kept, so two get() calls give two data sources even if they hold
 * the same DAO.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.ZoneLastOpenHistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Binds ZoneLastOpenHistoryDao into ZoneLastOpenDbDataSource2. The DAO is requested at each get(),
 * not when the factory is built.
 */
public final class ZoneLastOpenDbDataSource2_Factory implements Factory<ZoneLastOpenDbDataSource2> {
  private final Provider<ZoneLastOpenHistoryDao> zoneLastOpenHistoryDaoProvider;

  public ZoneLastOpenDbDataSource2_Factory(Provider<ZoneLastOpenHistoryDao> zoneLastOpenHistoryDaoProvider) {
    this.zoneLastOpenHistoryDaoProvider = zoneLastOpenHistoryDaoProvider;
  }

  @Override
  public ZoneLastOpenDbDataSource2 get() {
    return new ZoneLastOpenDbDataSource2(zoneLastOpenHistoryDaoProvider.get());
  }

  public static ZoneLastOpenDbDataSource2_Factory create(Provider<ZoneLastOpenHistoryDao> zoneLastOpenHistoryDaoProvider) {
    return new ZoneLastOpenDbDataSource2_Factory(zoneLastOpenHistoryDaoProvider);
  }

  public static ZoneLastOpenDbDataSource2 newInstance(ZoneLastOpenHistoryDao zoneLastOpenHistoryDao) {
    return new ZoneLastOpenDbDataSource2(zoneLastOpenHistoryDao);
  }
}
