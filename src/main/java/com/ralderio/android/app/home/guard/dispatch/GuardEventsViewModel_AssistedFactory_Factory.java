/*
 * Dagger factory that builds GuardEventsViewModel_AssistedFactory instances. It stores the
 * Application and GuardEventsDataSource providers and passes the providers themselves, not their
 * values, to each new assisted factory, so nothing is resolved until a view model is created.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import com.ralderio.android.data.GuardEventsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardEventsViewModel_AssistedFactory_Factory implements Factory<GuardEventsViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  public GuardEventsViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
  }

  @Override
  public GuardEventsViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each get(); no instance is cached here.
    return newInstance(applicationProvider, guardEventsDataSourceProvider);
  }

  public static GuardEventsViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider) {
    return new GuardEventsViewModel_AssistedFactory_Factory(applicationProvider, guardEventsDataSourceProvider);
  }

  public static GuardEventsViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<GuardEventsDataSource> guardEventsDataSource) {
    // Static entry point that lets the component construct the assisted factory without a Factory
    // object.
    return new GuardEventsViewModel_AssistedFactory(application, guardEventsDataSource);
  }
}
