/*
 * Supplies MonitorNetworkDataSource instances to Dagger by wrapping a MonitorService provider.
 * Each get() resolves the service and passes it to the single-argument constructor, which
 * newInstance() calls directly.
 */
package com.ralderio.android.app.protection.monitor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorNetworkDataSource_Factory implements Factory<MonitorNetworkDataSource> {
  private final Provider<MonitorService> monitorServiceProvider;

  public MonitorNetworkDataSource_Factory(
      Provider<MonitorService> monitorServiceProvider) {
    this.monitorServiceProvider = monitorServiceProvider;
  }

  @Override
  public MonitorNetworkDataSource get() {
    // Resolves the service at call time rather than in the constructor, so the factory can be
    // built before the service exists.
    return newInstance(monitorServiceProvider.get());
  }

  public static MonitorNetworkDataSource_Factory create(
      Provider<MonitorService> monitorServiceProvider) {
    return new MonitorNetworkDataSource_Factory(monitorServiceProvider);
  }

  public static MonitorNetworkDataSource newInstance(MonitorService monitorService) {
    return new MonitorNetworkDataSource(monitorService);
  }
}
