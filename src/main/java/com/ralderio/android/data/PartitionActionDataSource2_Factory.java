/*
 * Builds PartitionActionDataSource2 on top of a single PartitionActionNetworkDataSource2
 * dependency obtained through a provider.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartitionActionDataSource2_Factory implements Factory<PartitionActionDataSource2> {
  /**
   * Kept as a provider, so the network source is resolved only when a PartitionActionDataSource2
   * is actually requested.
   */
  private final Provider<PartitionActionNetworkDataSource2> partitionActionNetworkDataSourceProvider;

  public PartitionActionDataSource2_Factory(
      Provider<PartitionActionNetworkDataSource2> partitionActionNetworkDataSourceProvider) {
    this.partitionActionNetworkDataSourceProvider = partitionActionNetworkDataSourceProvider;
  }

  @Override
  public PartitionActionDataSource2 get() {
    // A new PartitionActionDataSource2 is created on each call. Whether the underlying network
    // source is shared depends on that provider.
    return new PartitionActionDataSource2(partitionActionNetworkDataSourceProvider.get());
  }

  public static PartitionActionDataSource2_Factory create(
      Provider<PartitionActionNetworkDataSource2> partitionActionNetworkDataSourceProvider) {
    return new PartitionActionDataSource2_Factory(partitionActionNetworkDataSourceProvider);
  }

  /**
   * Construction path that uses no provider.
   */
  public static PartitionActionDataSource2 newInstance(
      PartitionActionNetworkDataSource2 partitionActionNetworkDataSource) {
    return new PartitionActionDataSource2(partitionActionNetworkDataSource);
  }
}
