/*
 * Builds MonitoringContactNetworkDataSource2 objects for Dagger's dependency graph by taking a
 * MonitoringNetService from a provider and passing it to the constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.MonitoringNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitoringContactNetworkDataSource2_Factory implements Factory<MonitoringContactNetworkDataSource2> {
  /**
   * Kept as a provider, so the service is fetched once per get() call rather than when the factory
   * is built.
   */
  private final Provider<MonitoringNetService> monitoringNetServiceProvider;

  public MonitoringContactNetworkDataSource2_Factory(
      Provider<MonitoringNetService> monitoringNetServiceProvider) {
    this.monitoringNetServiceProvider = monitoringNetServiceProvider;
  }

  @Override
  public MonitoringContactNetworkDataSource2 get() {
    return new MonitoringContactNetworkDataSource2(monitoringNetServiceProvider.get());
  }

  public static MonitoringContactNetworkDataSource2_Factory create(
      Provider<MonitoringNetService> monitoringNetServiceProvider) {
    return new MonitoringContactNetworkDataSource2_Factory(monitoringNetServiceProvider);
  }

  /**
   * Builds directly from a service the caller already holds, with no provider lookup.
   */
  public static MonitoringContactNetworkDataSource2 newInstance(
      MonitoringNetService monitoringNetService) {
    return new MonitoringContactNetworkDataSource2(monitoringNetService);
  }
}
