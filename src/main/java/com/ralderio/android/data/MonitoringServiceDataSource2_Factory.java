/*
 * Assembles MonitoringServiceDataSource2 from a network-backed data source and an in-memory data
 * source, each taken from its own provider. The factory only stores the two providers, and nothing
 * is resolved until get() runs. Each get() constructs a fresh MonitoringServiceDataSource2.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitoringServiceDataSource2_Factory implements Factory<MonitoringServiceDataSource2> {
  private final Provider<MonitoringServiceNetworkDataSource2> monitoringServiceNetworkDataSourceProvider;

  private final Provider<MonitoringServiceInMemoryDataSource2> monitoringServiceInMemoryDataSourceProvider;

  public MonitoringServiceDataSource2_Factory(
      Provider<MonitoringServiceNetworkDataSource2> monitoringServiceNetworkDataSourceProvider,
      Provider<MonitoringServiceInMemoryDataSource2> monitoringServiceInMemoryDataSourceProvider) {
    this.monitoringServiceNetworkDataSourceProvider = monitoringServiceNetworkDataSourceProvider;
    this.monitoringServiceInMemoryDataSourceProvider = monitoringServiceInMemoryDataSourceProvider;
  }

  @Override
  public MonitoringServiceDataSource2 get() {
    // Java evaluates arguments left to right, so the network source provider is asked before the
    // in-memory one. The argument order must match the constructor's parameter order.
    return new MonitoringServiceDataSource2(monitoringServiceNetworkDataSourceProvider.get(), monitoringServiceInMemoryDataSourceProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without invoking either of them.
   */
  public static MonitoringServiceDataSource2_Factory create(
      Provider<MonitoringServiceNetworkDataSource2> monitoringServiceNetworkDataSourceProvider,
      Provider<MonitoringServiceInMemoryDataSource2> monitoringServiceInMemoryDataSourceProvider) {
    return new MonitoringServiceDataSource2_Factory(monitoringServiceNetworkDataSourceProvider, monitoringServiceInMemoryDataSourceProvider);
  }

  /**
   * Constructs directly from ready instances, with no provider lookups.
   */
  public static MonitoringServiceDataSource2 newInstance(
      MonitoringServiceNetworkDataSource2 monitoringServiceNetworkDataSource,
      MonitoringServiceInMemoryDataSource2 monitoringServiceInMemoryDataSource) {
    return new MonitoringServiceDataSource2(monitoringServiceNetworkDataSource, monitoringServiceInMemoryDataSource);
  }
}
