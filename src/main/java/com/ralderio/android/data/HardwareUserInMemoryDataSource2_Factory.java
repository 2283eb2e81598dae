/*
 * Dagger factory for HardwareUserInMemoryDataSource2, which needs no dependencies; the factory
 * holds no state, so create always returns one shared INSTANCE, while each get() constructs a new
 * data source.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class HardwareUserInMemoryDataSource2_Factory implements Factory<HardwareUserInMemoryDataSource2> {
  private static final HardwareUserInMemoryDataSource2_Factory INSTANCE = new HardwareUserInMemoryDataSource2_Factory();

  @Override
  public HardwareUserInMemoryDataSource2 get() {
    return newInstance();
  }

  public static HardwareUserInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static HardwareUserInMemoryDataSource2 newInstance() {
    return new HardwareUserInMemoryDataSource2();
  }
}
