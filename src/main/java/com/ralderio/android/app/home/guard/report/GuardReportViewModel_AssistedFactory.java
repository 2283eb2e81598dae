/*
 * Implements GuardReportViewModel.Factory by pairing six held Providers with a SavedStateHandle
 * passed by the caller. Nothing is resolved at construction. Each create call asks every provider
 * once and passes the values, together with the handle, to the view model's constructor.
 */
package com.ralderio.android.app.home.guard.report;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardIncidentDataSource;
import com.ralderio.android.data.GuardPriceDataSource;
import com.ralderio.android.data.GuardReportDataSource;
import com.ralderio.android.data.MonitoringServiceDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GuardReportViewModel_AssistedFactory implements GuardReportViewModel.Factory {
  /**
   * Each dependency is held as a Provider so its value is fetched per create call, not fixed when
   * this factory is built.
   */
  private final Provider<Application> application;

  private final Provider<GuardIncidentDataSource> guardIncidentDataSource;

  private final Provider<GuardEventsDataSource> guardEventsDataSource;

  private final Provider<GuardReportDataSource> guardReportDataSource;

  private final Provider<GuardPriceDataSource> guardPriceDataSource;

  /**
   * The monitoring source travels the same way as the others and is passed last to the view model.
   */
  private final Provider<MonitoringServiceDataSource2> monitoringServiceDataSource2;

  /**
   * Inject marks this constructor for the container, which supplies all six providers.
   */
  @Inject
  public GuardReportViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardIncidentDataSource> guardIncidentDataSource,
      Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GuardReportDataSource> guardReportDataSource,
      Provider<GuardPriceDataSource> guardPriceDataSource,
      Provider<MonitoringServiceDataSource2> monitoringServiceDataSource2) {
    this.application = application;
    this.guardIncidentDataSource = guardIncidentDataSource;
    this.guardEventsDataSource = guardEventsDataSource;
    this.guardReportDataSource = guardReportDataSource;
    this.guardPriceDataSource = guardPriceDataSource;
    this.monitoringServiceDataSource2 = monitoringServiceDataSource2;
  }

  @Override
  public GuardReportViewModel create(SavedStateHandle handle) {
    // Argument order must match GuardReportViewModel's constructor: application, handle, then the
    // incident, events, report, price and monitoring sources. Each call builds a new view model.
    return new GuardReportViewModel(application.get(), handle, guardIncidentDataSource.get(), guardEventsDataSource.get(), guardReportDataSource.get(), guardPriceDataSource.get(), monitoringServiceDataSource2.get());
  }
}
