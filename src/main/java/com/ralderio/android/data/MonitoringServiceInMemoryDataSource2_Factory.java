/*
 * Supplies MonitoringServiceInMemoryDataSource2 objects, whose constructor takes no arguments, so
 * the factory needs no dependencies.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class MonitoringServiceInMemoryDataSource2_Factory implements Factory<MonitoringServiceInMemoryDataSource2> {
  /**
   * The factory holds no state, so create() returns this one shared instance. Each get() still
   * builds a new data source.
   */
  private static final MonitoringServiceInMemoryDataSource2_Factory INSTANCE = new MonitoringServiceInMemoryDataSource2_Factory();

  @Override
  public MonitoringServiceInMemoryDataSource2 get() {
    return new MonitoringServiceInMemoryDataSource2();
  }

  public static MonitoringServiceInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static MonitoringServiceInMemoryDataSource2 newInstance() {
    return new MonitoringServiceInMemoryDataSource2();
  }
}
