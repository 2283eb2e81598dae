/*
 * Produces GuardReportDataSource objects whose only dependency is a GuardReportDbDataSource read
 * from a Provider. get resolves it on each call. create builds the factory, and newInstance
 * constructs from an existing database source.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardReportDataSource_Factory implements Factory<GuardReportDataSource> {
  private final Provider<GuardReportDbDataSource> guardReportDbDataSourceProvider;

  public GuardReportDataSource_Factory(
      Provider<GuardReportDbDataSource> guardReportDbDataSourceProvider) {
    this.guardReportDbDataSourceProvider = guardReportDbDataSourceProvider;
  }

  @Override
  public GuardReportDataSource get() {
    // Returns a new GuardReportDataSource each time, and the factory itself holds no instance
    // between calls.
    return new GuardReportDataSource(guardReportDbDataSourceProvider.get());
  }

  public static GuardReportDataSource_Factory create(
      Provider<GuardReportDbDataSource> guardReportDbDataSourceProvider) {
    return new GuardReportDataSource_Factory(guardReportDbDataSourceProvider);
  }

  public static GuardReportDataSource newInstance(GuardReportDbDataSource guardReportDbDataSource) {
    return new GuardReportDataSource(guardReportDbDataSource);
  }
}
