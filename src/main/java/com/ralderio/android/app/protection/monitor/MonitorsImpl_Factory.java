/*
 * Creates MonitorsImpl from a MonitorDataSource provider. That completes the chain of service,
 * network source, data source and implementation, with each link built by its own factory.
 */
package com.ralderio.android.app.protection.monitor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorsImpl_Factory implements Factory<MonitorsImpl> {
  private final Provider<MonitorDataSource> monitorDataSourceProvider;

  public MonitorsImpl_Factory(Provider<MonitorDataSource> monitorDataSourceProvider) {
    this.monitorDataSourceProvider = monitorDataSourceProvider;
  }

  @Override
  public MonitorsImpl get() {
    // Every get() pulls a fresh value from the provider, so sharing depends on how
    // MonitorDataSource is scoped.
    return newInstance(monitorDataSourceProvider.get());
  }

  public static MonitorsImpl_Factory create(
      Provider<MonitorDataSource> monitorDataSourceProvider) {
    return new MonitorsImpl_Factory(monitorDataSourceProvider);
  }

  public static MonitorsImpl newInstance(MonitorDataSource monitorDataSource) {
    return new MonitorsImpl(monitorDataSource);
  }
}
