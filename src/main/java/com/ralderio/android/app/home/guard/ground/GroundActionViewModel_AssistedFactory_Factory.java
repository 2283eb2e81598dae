/*
 * Dagger factory for GroundActionViewModel_AssistedFactory, following the same path as the other
 * assisted-factory factories here. create stores three providers, get forwards them to
 * newInstance, and newInstance calls the @Inject constructor. Because the providers are passed
 * unresolved, get itself requests no application, events source or report source.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardReportDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroundActionViewModel_AssistedFactory_Factory implements Factory<GroundActionViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  private final Provider<GuardReportDataSource> guardReportDataSourceProvider;

  public GroundActionViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardReportDataSource> guardReportDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
    this.guardReportDataSourceProvider = guardReportDataSourceProvider;
  }

  @Override
  public GroundActionViewModel_AssistedFactory get() {
    // Each call returns a distinct assisted factory object, though all of them share the three
    // stored providers.
    return newInstance(applicationProvider, guardEventsDataSourceProvider, guardReportDataSourceProvider);
  }

  public static GroundActionViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardReportDataSource> guardReportDataSourceProvider) {
    return new GroundActionViewModel_AssistedFactory_Factory(applicationProvider, guardEventsDataSourceProvider, guardReportDataSourceProvider);
  }

  // Static, so a caller holding the providers can build the assisted factory directly without
  // creating this factory object.
  public static GroundActionViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GuardReportDataSource> guardReportDataSource) {
    return new GroundActionViewModel_AssistedFactory(application, guardEventsDataSource, guardReportDataSource);
  }
}
