/*
 * Supplies GuardIncidentDbDataSource instances to Dagger from a stored provider of
 * GuardIncidentDao. Each get call takes a DAO from the provider and passes it to newInstance,
 * which calls the data source's constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.GuardIncidentDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardIncidentDbDataSource_Factory implements Factory<GuardIncidentDbDataSource> {
  private final Provider<GuardIncidentDao> guardIncidentDaoProvider;

  public GuardIncidentDbDataSource_Factory(Provider<GuardIncidentDao> guardIncidentDaoProvider) {
    this.guardIncidentDaoProvider = guardIncidentDaoProvider;
  }

  @Override
  public GuardIncidentDbDataSource get() {
    return newInstance(guardIncidentDaoProvider.get());
  }

  public static GuardIncidentDbDataSource_Factory create(
      Provider<GuardIncidentDao> guardIncidentDaoProvider) {
    return new GuardIncidentDbDataSource_Factory(guardIncidentDaoProvider);
  }

  /**
   * Takes the DAO directly, with no provider, and returns a new data source.
   */
  public static GuardIncidentDbDataSource newInstance(GuardIncidentDao guardIncidentDao) {
    return new GuardIncidentDbDataSource(guardIncidentDao);
  }
}
