/*
 * A Dagger Factory that builds FindGuardViewModel_AssistedFactory. It holds three providers and
 * hands over the providers themselves rather than their values. As a result, Application and the
 * two data sources are only resolved later, when the assisted factory's create runs. newInstance
 * builds the same object from a static call without needing a Factory instance.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardIncidentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindGuardViewModel_AssistedFactory_Factory implements Factory<FindGuardViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  private final Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider;

  public FindGuardViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
    this.guardIncidentDataSourceProvider = guardIncidentDataSourceProvider;
  }

  @Override
  public FindGuardViewModel_AssistedFactory get() {
    // Each get() returns a new assisted factory, because nothing is cached here.
    return newInstance(applicationProvider, guardEventsDataSourceProvider, guardIncidentDataSourceProvider);
  }

  public static FindGuardViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider) {
    return new FindGuardViewModel_AssistedFactory_Factory(applicationProvider, guardEventsDataSourceProvider, guardIncidentDataSourceProvider);
  }

  /**
   * Takes providers, not resolved values, to match the assisted factory constructor, which defers
   * resolution until create is called.
   */
  public static FindGuardViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider) {
    return new FindGuardViewModel_AssistedFactory(applicationProvider, guardEventsDataSourceProvider, guardIncidentDataSourceProvider);
  }
}
