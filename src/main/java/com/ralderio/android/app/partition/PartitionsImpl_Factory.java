/*
 * Builds PartitionsImpl objects for Dagger. The constructor stores a provider of
 * PartitionDataSource2, and each get() pulls a value from it and hands it to newInstance, which
 * calls the PartitionsImpl constructor.
 */
package com.ralderio.android.app.partition;

import com.ralderio.android.data.PartitionDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartitionsImpl_Factory implements Factory<PartitionsImpl> {
  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  public PartitionsImpl_Factory(Provider<PartitionDataSource2> partitionDataSource2Provider) {
    this.partitionDataSource2Provider = partitionDataSource2Provider;
  }

  @Override
  public PartitionsImpl get() {
    // The provider is asked on every call, so whether instances share a data source depends on how
    // that provider is scoped.
    return newInstance(partitionDataSource2Provider.get());
  }

  public static PartitionsImpl_Factory create(
      Provider<PartitionDataSource2> partitionDataSource2Provider) {
    return new PartitionsImpl_Factory(partitionDataSource2Provider);
  }

  public static PartitionsImpl newInstance(PartitionDataSource2 partitionDataSource2) {
    return new PartitionsImpl(partitionDataSource2);
  }
}
