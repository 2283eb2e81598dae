/*
 * Provides a DispatchCancelledViewModel_AssistedFactory to the component. It stores the three
 * providers given to create. On each get it passes those providers themselves, not their values,
 * to newInstance, which constructs a new assisted factory around them.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardPriceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchCancelledViewModel_AssistedFactory_Factory implements Factory<DispatchCancelledViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  private final Provider<GuardPriceDataSource> guardPriceDataSourceProvider;

  public DispatchCancelledViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
    this.guardPriceDataSourceProvider = guardPriceDataSourceProvider;
  }

  @Override
  public DispatchCancelledViewModel_AssistedFactory get() {
    // The providers are forwarded unresolved, so the Application and data sources are fetched
    // later, when a view model is created, rather than when the assisted factory is built.
    return newInstance(applicationProvider, guardEventsDataSourceProvider, guardPriceDataSourceProvider);
  }

  public static DispatchCancelledViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    return new DispatchCancelledViewModel_AssistedFactory_Factory(applicationProvider, guardEventsDataSourceProvider, guardPriceDataSourceProvider);
  }

  /**
   * Static entry point that builds an assisted factory from providers without needing a Factory
   * instance; get uses it, and each call returns a new object.
   */
  public static DispatchCancelledViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GuardPriceDataSource> guardPriceDataSource) {
    return new DispatchCancelledViewModel_AssistedFactory(application, guardEventsDataSource, guardPriceDataSource);
  }
}
