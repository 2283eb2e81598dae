/*
 * Supplies CancelDispatchViewModel_AssistedFactory objects from four stored providers. The
 * constructor and the static create only capture them. get hands them to newInstance without
 * resolving any value, so the Application and the incident, events and price data sources are
 * fetched later, when the built factory's create runs. Each get returns a new factory, and nothing
 * is cached.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardIncidentDataSource;
import com.ralderio.android.data.GuardPriceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelDispatchViewModel_AssistedFactory_Factory implements Factory<CancelDispatchViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider;

  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  private final Provider<GuardPriceDataSource> guardPriceDataSourceProvider;

  /**
   * Stores the providers unchanged, and none of them is called here.
   */
  public CancelDispatchViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardIncidentDataSourceProvider = guardIncidentDataSourceProvider;
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
    this.guardPriceDataSourceProvider = guardPriceDataSourceProvider;
  }

  @Override
  public CancelDispatchViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their get results, so a data source that fails to build
    // only fails once a view model is created.
    return newInstance(applicationProvider, guardIncidentDataSourceProvider, guardEventsDataSourceProvider, guardPriceDataSourceProvider);
  }

  public static CancelDispatchViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    return new CancelDispatchViewModel_AssistedFactory_Factory(applicationProvider, guardIncidentDataSourceProvider, guardEventsDataSourceProvider, guardPriceDataSourceProvider);
  }

  /**
   * Static, so the assisted factory can be built from providers without an instance of this class.
   */
  public static CancelDispatchViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    return new CancelDispatchViewModel_AssistedFactory(applicationProvider, guardIncidentDataSourceProvider, guardEventsDataSourceProvider, guardPriceDataSourceProvider);
  }
}
