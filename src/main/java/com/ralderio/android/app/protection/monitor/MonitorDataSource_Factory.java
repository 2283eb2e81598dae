/*
 * Builds a MonitorDataSource for Dagger by taking one MonitorNetworkDataSource from the injected
 * provider and handing it to the constructor. Both get() and the static newInstance() end in the
 * same construction step.
 */
package com.ralderio.android.app.protection.monitor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorDataSource_Factory implements Factory<MonitorDataSource> {
  private final Provider<MonitorNetworkDataSource> monitorNetworkDataSourceProvider;

  public MonitorDataSource_Factory(
      Provider<MonitorNetworkDataSource> monitorNetworkDataSourceProvider) {
    this.monitorNetworkDataSourceProvider = monitorNetworkDataSourceProvider;
  }

  @Override
  public MonitorDataSource get() {
    // The provider is asked again on every call, so the binding's scope decides whether instances
    // share one network source.
    return newInstance(monitorNetworkDataSourceProvider.get());
  }

  public static MonitorDataSource_Factory create(
      Provider<MonitorNetworkDataSource> monitorNetworkDataSourceProvider) {
    return new MonitorDataSource_Factory(monitorNetworkDataSourceProvider);
  }

  // Takes a ready dependency and does no lookup, so callers that already hold one can skip the
  // provider.
  public static MonitorDataSource newInstance(MonitorNetworkDataSource monitorNetworkDataSource) {
    return new MonitorDataSource(monitorNetworkDataSource);
  }
}
