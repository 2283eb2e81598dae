/*
 * Dagger factory for MonitoringContactInMemoryDataSource2, which has no dependencies: create
 * always returns the single stateless INSTANCE, and each get() or newInstance call constructs a
 * new in-memory data source.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class MonitoringContactInMemoryDataSource2_Factory implements Factory<MonitoringContactInMemoryDataSource2> {
  private static final MonitoringContactInMemoryDataSource2_Factory INSTANCE = new MonitoringContactInMemoryDataSource2_Factory();

  @Override
  public MonitoringContactInMemoryDataSource2 get() {
    return newInstance();
  }

  public static MonitoringContactInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static MonitoringContactInMemoryDataSource2 newInstance() {
    return new MonitoringContactInMemoryDataSource2();
  }
}
