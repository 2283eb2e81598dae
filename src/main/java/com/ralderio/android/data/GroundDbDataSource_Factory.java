/*
 * Supplies GroundDbDataSource instances to Dagger from a stored provider of GroundActionDao. Each
 * get call takes a DAO from that provider and passes it to newInstance, which calls the data
 * source's constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.GroundActionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroundDbDataSource_Factory implements Factory<GroundDbDataSource> {
  private final Provider<GroundActionDao> groundActionDaoProvider;

  public GroundDbDataSource_Factory(Provider<GroundActionDao> groundActionDaoProvider) {
    this.groundActionDaoProvider = groundActionDaoProvider;
  }

  @Override
  public GroundDbDataSource get() {
    // Builds a new data source per call. Any sharing of the DAO comes from the provider.
    return newInstance(groundActionDaoProvider.get());
  }

  public static GroundDbDataSource_Factory create(Provider<GroundActionDao> groundActionDaoProvider) {
    return new GroundDbDataSource_Factory(groundActionDaoProvider);
  }

  public static GroundDbDataSource newInstance(GroundActionDao groundActionDao) {
    return new GroundDbDataSource(groundActionDao);
  }
}
