/*
 * Supplies ReportPicturesViewModel_AssistedFactory instances to the dependency graph. It stores
 * the Application and GuardReportDataSource providers rather than their values and passes them on
 * unchanged, so those values are resolved only when the assisted factory later creates a view
 * model. create builds this factory, and newInstance builds the assisted factory directly.
 */
package com.ralderio.android.app.home.guard.report;

import android.app.Application;

import com.ralderio.android.data.GuardReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPicturesViewModel_AssistedFactory_Factory implements Factory<ReportPicturesViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardReportDataSource> guardReportDataSourceProvider;

  public ReportPicturesViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GuardReportDataSource> guardReportDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardReportDataSourceProvider = guardReportDataSourceProvider;
  }

  @Override
  public ReportPicturesViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory, and nothing is cached here.
    return newInstance(applicationProvider, guardReportDataSourceProvider);
  }

  public static ReportPicturesViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardReportDataSource> guardReportDataSourceProvider) {
    return new ReportPicturesViewModel_AssistedFactory_Factory(applicationProvider, guardReportDataSourceProvider);
  }

  public static ReportPicturesViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<GuardReportDataSource> guardReportDataSource) {
    // The providers are handed over without calling get, which defers the lookup of the
    // application and data source to each create call on the result.
    return new ReportPicturesViewModel_AssistedFactory(application, guardReportDataSource);
  }
}
