/*
 * Creates AnalyticsNetworkDataSource objects for Dagger. It stores a provider of AnalyticService,
 * and every get fetches a service from it and passes it to newInstance, which calls the
 * constructor. create is the static way to build the factory from that provider.
 */
package com.ralderio.android.analytics;

import com.ralderio.android.net.AnalyticService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsNetworkDataSource_Factory implements Factory<AnalyticsNetworkDataSource> {
  private final Provider<AnalyticService> analyticServiceProvider;

  public AnalyticsNetworkDataSource_Factory(Provider<AnalyticService> analyticServiceProvider) {
    this.analyticServiceProvider = analyticServiceProvider;
  }

  @Override
  public AnalyticsNetworkDataSource get() {
    return newInstance(analyticServiceProvider.get());
  }

  public static AnalyticsNetworkDataSource_Factory create(
      Provider<AnalyticService> analyticServiceProvider) {
    return new AnalyticsNetworkDataSource_Factory(analyticServiceProvider);
  }

  public static AnalyticsNetworkDataSource newInstance(AnalyticService analyticService) {
    return new AnalyticsNetworkDataSource(analyticService);
  }
}
