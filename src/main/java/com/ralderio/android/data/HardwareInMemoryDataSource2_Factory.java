/*
 * Supplies HardwareInMemoryDataSource2 objects, which need no dependencies, through a single
 * shared factory that holds no state.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class HardwareInMemoryDataSource2_Factory implements Factory<HardwareInMemoryDataSource2> {
  /**
   * Returned by every create call. get still constructs a new data source on each request.
   */
  private static final HardwareInMemoryDataSource2_Factory INSTANCE = new HardwareInMemoryDataSource2_Factory();

  @Override
  public HardwareInMemoryDataSource2 get() {
    return new HardwareInMemoryDataSource2();
  }

  public static HardwareInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static HardwareInMemoryDataSource2 newInstance() {
    return new HardwareInMemoryDataSource2();
  }
}
