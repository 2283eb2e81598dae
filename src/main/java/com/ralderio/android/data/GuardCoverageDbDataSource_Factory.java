/*
 * Supplies GuardCoverageDbDataSource instances to Dagger from a stored provider of
 * GuardCoverageDao. Each get call takes a DAO from the provider and passes it to newInstance,
 * which calls the data source's constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.GuardCoverageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardCoverageDbDataSource_Factory implements Factory<GuardCoverageDbDataSource> {
  private final Provider<GuardCoverageDao> guardCoverageDaoProvider;

  public GuardCoverageDbDataSource_Factory(Provider<GuardCoverageDao> guardCoverageDaoProvider) {
    this.guardCoverageDaoProvider = guardCoverageDaoProvider;
  }

  @Override
  public GuardCoverageDbDataSource get() {
    return newInstance(guardCoverageDaoProvider.get());
  }

  public static GuardCoverageDbDataSource_Factory create(
      Provider<GuardCoverageDao> guardCoverageDaoProvider) {
    return new GuardCoverageDbDataSource_Factory(guardCoverageDaoProvider);
  }

  /**
   * Takes the DAO directly, skipping the provider, and returns a new data source.
   */
  public static GuardCoverageDbDataSource newInstance(GuardCoverageDao guardCoverageDao) {
    return new GuardCoverageDbDataSource(guardCoverageDao);
  }
}
