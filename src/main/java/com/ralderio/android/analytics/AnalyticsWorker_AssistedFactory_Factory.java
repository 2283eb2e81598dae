/*
 * Dagger factory for AnalyticsWorker_AssistedFactory. Unlike the other factories in this package,
 * get hands over the provider itself rather than a value taken from it.
 */
package com.ralderio.android.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsWorker_AssistedFactory_Factory
    implements Factory<AnalyticsWorker_AssistedFactory> {
  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  public AnalyticsWorker_AssistedFactory_Factory(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  @Override
  public AnalyticsWorker_AssistedFactory get() {
    // Passing the provider, not its value, means no AnalyticsDataSource is requested here. One is
    // requested only when the assisted factory's create builds a worker, and again for each
    // worker.
    return newInstance(analyticsDataSourceProvider);
  }

  public static AnalyticsWorker_AssistedFactory_Factory create(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new AnalyticsWorker_AssistedFactory_Factory(analyticsDataSourceProvider);
  }

  public static AnalyticsWorker_AssistedFactory newInstance(Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new AnalyticsWorker_AssistedFactory(analyticsDataSourceProvider);
  }
}
