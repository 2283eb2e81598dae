/*
 * Produces GuardReportViewModel_AssistedFactory instances from six Providers. get() delegates to
 * newInstance, which forwards the providers themselves rather than their values. No data source is
 * obtained until the assisted factory's create is called. create builds this Factory from the same
 * providers. newInstance lets a caller build an assisted factory without this class.
 */
package com.ralderio.android.app.home.guard.report;

import android.app.Application;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardIncidentDataSource;
import com.ralderio.android.data.GuardPriceDataSource;
import com.ralderio.android.data.GuardReportDataSource;
import com.ralderio.android.data.MonitoringServiceDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GuardReportViewModel_AssistedFactory_Factory implements Factory<GuardReportViewModel_AssistedFactory> {
  // Held and forwarded as providers, not values, so each data source is resolved per view model
  // rather than per factory.
  private final Provider<Application> applicationProvider;

  private final Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider;

  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  private final Provider<GuardReportDataSource> guardReportDataSourceProvider;

  private final Provider<GuardPriceDataSource> guardPriceDataSourceProvider;

  // Stored like the others and forwarded unchanged to the assisted factory.
  private final Provider<MonitoringServiceDataSource2> monitoringServiceDataSource2Provider;

  public GuardReportViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardReportDataSource> guardReportDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider,
      Provider<MonitoringServiceDataSource2> monitoringServiceDataSource2Provider) {
    // The constructor only stores references; it calls no provider.
    this.applicationProvider = applicationProvider;
    this.guardIncidentDataSourceProvider = guardIncidentDataSourceProvider;
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
    this.guardReportDataSourceProvider = guardReportDataSourceProvider;
    this.guardPriceDataSourceProvider = guardPriceDataSourceProvider;
    this.monitoringServiceDataSource2Provider = monitoringServiceDataSource2Provider;
  }

  @Override
  public GuardReportViewModel_AssistedFactory get() {
    // Each get() returns a new assisted factory; this class caches nothing.
    return newInstance(applicationProvider, guardIncidentDataSourceProvider, guardEventsDataSourceProvider, guardReportDataSourceProvider, guardPriceDataSourceProvider, monitoringServiceDataSource2Provider);
  }

  // Static entry point for building this Factory from the graph's providers. It is the same as
  // calling the constructor.
  public static GuardReportViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardReportDataSource> guardReportDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider,
      Provider<MonitoringServiceDataSource2> monitoringServiceDataSource2Provider) {
    return new GuardReportViewModel_AssistedFactory_Factory(applicationProvider, guardIncidentDataSourceProvider, guardEventsDataSourceProvider, guardReportDataSourceProvider, guardPriceDataSourceProvider, monitoringServiceDataSource2Provider);
  }

  // Static so code that already holds the providers can build an assisted factory directly.
  public static GuardReportViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardReportDataSource> guardReportDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider,
      Provider<MonitoringServiceDataSource2> monitoringServiceDataSource2Provider) {
    // Passes the providers in the same order the assisted factory's constructor declares them.
    return new GuardReportViewModel_AssistedFactory(applicationProvider, guardIncidentDataSourceProvider, guardEventsDataSourceProvider, guardReportDataSourceProvider, guardPriceDataSourceProvider, monitoringServiceDataSource2Provider);
  }
}
