/*
 * Builds GuardReportsImpl objects from a GuardReportDataSource provider. create stores the
 * provider, and get resolves it and hands the data source to newInstance. newInstance can also be
 * called directly with an existing source.
 */
package com.ralderio.android.app.home.guard;

import com.ralderio.android.data.GuardReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardReportsImpl_Factory implements Factory<GuardReportsImpl> {
  private final Provider<GuardReportDataSource> guardReportDataSourceProvider;

  public GuardReportsImpl_Factory(
      Provider<GuardReportDataSource> guardReportDataSourceProvider) {
    this.guardReportDataSourceProvider = guardReportDataSourceProvider;
  }

  @Override
  public GuardReportsImpl get() {
    // Each get reads the provider again, so each GuardReportsImpl receives whatever data source
    // the provider returns at that moment.
    return newInstance(guardReportDataSourceProvider.get());
  }

  public static GuardReportsImpl_Factory create(
      Provider<GuardReportDataSource> guardReportDataSourceProvider) {
    return new GuardReportsImpl_Factory(guardReportDataSourceProvider);
  }

  public static GuardReportsImpl newInstance(GuardReportDataSource guardReportDataSource) {
    return new GuardReportsImpl(guardReportDataSource);
  }
}
