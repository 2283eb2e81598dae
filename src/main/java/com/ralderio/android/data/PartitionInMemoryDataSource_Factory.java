/*
 * Supplies PartitionInMemoryDataSource objects, which need no dependencies.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class PartitionInMemoryDataSource_Factory implements Factory<PartitionInMemoryDataSource> {
  /**
   * create() returns this one shared, stateless factory, while get() and newInstance() each build
   * a new data source.
   */
  private static final PartitionInMemoryDataSource_Factory INSTANCE = new PartitionInMemoryDataSource_Factory();

  @Override
  public PartitionInMemoryDataSource get() {
    return new PartitionInMemoryDataSource();
  }

  public static PartitionInMemoryDataSource_Factory create() {
    return INSTANCE;
  }

  public static PartitionInMemoryDataSource newInstance() {
    return new PartitionInMemoryDataSource();
  }
}
