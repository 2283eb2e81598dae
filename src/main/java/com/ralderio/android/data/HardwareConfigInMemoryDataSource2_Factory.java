/*
 * Provides HardwareConfigInMemoryDataSource2 objects, which need no dependencies, so one shared
 * factory serves every caller.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class HardwareConfigInMemoryDataSource2_Factory implements Factory<HardwareConfigInMemoryDataSource2> {
  /**
   * Shared because the factory has no fields. create always hands back this one object, while get
   * still builds a new data source on each call.
   */
  private static final HardwareConfigInMemoryDataSource2_Factory INSTANCE = new HardwareConfigInMemoryDataSource2_Factory();

  @Override
  public HardwareConfigInMemoryDataSource2 get() {
    return new HardwareConfigInMemoryDataSource2();
  }

  public static HardwareConfigInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static HardwareConfigInMemoryDataSource2 newInstance() {
    return new HardwareConfigInMemoryDataSource2();
  }
}
