/*
 * Dagger Factory producing GroundSessionViewModel_AssistedFactory objects from four providers. get
 * and newInstance pass the providers through unresolved, leaving resolution to each create call on
 * the assisted factory. The static create builds this Factory, and newInstance builds the assisted
 * factory without it. Every get returns a new assisted factory.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import com.ralderio.android.data.GroundDataSource;
import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardPriceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroundSessionViewModel_AssistedFactory_Factory implements Factory<GroundSessionViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GroundDataSource> groundDataSourceProvider;

  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  private final Provider<GuardPriceDataSource> guardPriceDataSourceProvider;

  public GroundSessionViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GroundDataSource> groundDataSourceProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.groundDataSourceProvider = groundDataSourceProvider;
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
    this.guardPriceDataSourceProvider = guardPriceDataSourceProvider;
  }

  @Override
  public GroundSessionViewModel_AssistedFactory get() {
    // Providers are forwarded as they are, so calling get here creates no data source.
    return newInstance(applicationProvider, groundDataSourceProvider, guardEventsDataSourceProvider, guardPriceDataSourceProvider);
  }

  public static GroundSessionViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GroundDataSource> groundDataSourceProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    return new GroundSessionViewModel_AssistedFactory_Factory(applicationProvider, groundDataSourceProvider, guardEventsDataSourceProvider, guardPriceDataSourceProvider);
  }

  /**
   * Builds the assisted factory directly from providers the caller already holds. The result is
   * the same as what get returns.
   */
  public static GroundSessionViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<GroundDataSource> groundDataSource,
      Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GuardPriceDataSource> guardPriceDataSource) {
    return new GroundSessionViewModel_AssistedFactory(application, groundDataSource, guardEventsDataSource, guardPriceDataSource);
  }
}
