/*
 * Creates GuardReportDbDataSource instances around a GuardReportDao obtained from a Provider. get
 * fetches the DAO at call time and create wraps a DAO provider into a factory. newInstance builds
 * from a DAO already in hand.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.GuardReportDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardReportDbDataSource_Factory implements Factory<GuardReportDbDataSource> {
  /**
   * Fixed at construction, and the only state this factory carries.
   */
  private final Provider<GuardReportDao> guardReportDaoProvider;

  public GuardReportDbDataSource_Factory(Provider<GuardReportDao> guardReportDaoProvider) {
    this.guardReportDaoProvider = guardReportDaoProvider;
  }

  @Override
  public GuardReportDbDataSource get() {
    return new GuardReportDbDataSource(guardReportDaoProvider.get());
  }

  public static GuardReportDbDataSource_Factory create(
      Provider<GuardReportDao> guardReportDaoProvider) {
    return new GuardReportDbDataSource_Factory(guardReportDaoProvider);
  }

  public static GuardReportDbDataSource newInstance(GuardReportDao guardReportDao) {
    return new GuardReportDbDataSource(guardReportDao);
  }
}
