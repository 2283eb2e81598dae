/*
 * Creates ZoneInMemoryDataSource2 instances, which need no dependencies. The factory has no state
 * and is shared as one INSTANCE through create(), but get() and newInstance() build a new data
 * source on every call.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class ZoneInMemoryDataSource2_Factory implements Factory<ZoneInMemoryDataSource2> {
  private static final ZoneInMemoryDataSource2_Factory INSTANCE = new ZoneInMemoryDataSource2_Factory();

  @Override
  public ZoneInMemoryDataSource2 get() {
    return new ZoneInMemoryDataSource2();
  }

  public static ZoneInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static ZoneInMemoryDataSource2 newInstance() {
    return new ZoneInMemoryDataSource2();
  }
}
