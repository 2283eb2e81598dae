/*
 * Builds AnalyticsDataSource instances for Dagger. The factory keeps a provider of
 * AnalyticsNetworkDataSource, and each get asks that provider for one and hands it to newInstance,
 * which calls the constructor directly. newInstance can also be used on its own when the
 * dependency is already at hand.
 */
package com.ralderio.android.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsDataSource_Factory implements Factory<AnalyticsDataSource> {
  private final Provider<AnalyticsNetworkDataSource> analyticsNetworkDataSourceProvider;

  public AnalyticsDataSource_Factory(
      Provider<AnalyticsNetworkDataSource> analyticsNetworkDataSourceProvider) {
    this.analyticsNetworkDataSourceProvider = analyticsNetworkDataSourceProvider;
  }

  @Override
  public AnalyticsDataSource get() {
    return newInstance(analyticsNetworkDataSourceProvider.get());
  }

  public static AnalyticsDataSource_Factory create(
      Provider<AnalyticsNetworkDataSource> analyticsNetworkDataSourceProvider) {
    return new AnalyticsDataSource_Factory(analyticsNetworkDataSourceProvider);
  }

  public static AnalyticsDataSource newInstance(
      AnalyticsNetworkDataSource analyticsNetworkDataSource) {
    return new AnalyticsDataSource(analyticsNetworkDataSource);
  }
}
