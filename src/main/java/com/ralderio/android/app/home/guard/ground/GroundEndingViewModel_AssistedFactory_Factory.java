/*
 * Dagger Factory that hands out GroundEndingViewModel_AssistedFactory instances built from five
 * providers. get forwards the providers themselves, not their values, so no data source is
 * resolved until the assisted factory's create runs. The static create builds this Factory from
 * the providers. newInstance builds the assisted factory directly, without going through this
 * Factory. Each get returns a new assisted factory, and nothing here caches one.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import com.ralderio.android.data.GroundDataSource;
import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardPreferenceDataSource;
import com.ralderio.android.data.GuardPriceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroundEndingViewModel_AssistedFactory_Factory implements Factory<GroundEndingViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  private final Provider<GroundDataSource> groundDataSourceProvider;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider;

  private final Provider<GuardPriceDataSource> guardPriceDataSourceProvider;

  public GroundEndingViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GroundDataSource> groundDataSourceProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
    this.groundDataSourceProvider = groundDataSourceProvider;
    this.guardPreferenceDataSourceProvider = guardPreferenceDataSourceProvider;
    this.guardPriceDataSourceProvider = guardPriceDataSourceProvider;
  }

  @Override
  public GroundEndingViewModel_AssistedFactory get() {
    // The providers are passed unresolved because the assisted factory's constructor takes
    // Provider types. Resolution happens per view model instead of once here.
    return newInstance(applicationProvider, guardEventsDataSourceProvider, groundDataSourceProvider, guardPreferenceDataSourceProvider, guardPriceDataSourceProvider);
  }

  /**
   * Static entry point that wraps the five providers in this Factory. It resolves none of them.
   */
  public static GroundEndingViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      Provider<GroundDataSource> groundDataSourceProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider,
      Provider<GuardPriceDataSource> guardPriceDataSourceProvider) {
    return new GroundEndingViewModel_AssistedFactory_Factory(applicationProvider, guardEventsDataSourceProvider, groundDataSourceProvider, guardPreferenceDataSourceProvider, guardPriceDataSourceProvider);
  }

  /**
   * Builds the assisted factory straight from providers the caller already holds. The result is
   * identical to what get returns.
   */
  public static GroundEndingViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GroundDataSource> groundDataSource,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSource,
      Provider<GuardPriceDataSource> guardPriceDataSource) {
    return new GroundEndingViewModel_AssistedFactory(application, guardEventsDataSource, groundDataSource, guardPreferenceDataSource, guardPriceDataSource);
  }
}
