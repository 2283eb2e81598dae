/*
 * Creates PartitionActionNetworkDataSource2 objects that wrap a PartitionActionService obtained
 * from a provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.PartitionActionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartitionActionNetworkDataSource2_Factory implements Factory<PartitionActionNetworkDataSource2> {
  /**
   * Resolved lazily, once per get() call, rather than when the factory is constructed.
   */
  private final Provider<PartitionActionService> partitionActionServiceProvider;

  public PartitionActionNetworkDataSource2_Factory(
      Provider<PartitionActionService> partitionActionServiceProvider) {
    this.partitionActionServiceProvider = partitionActionServiceProvider;
  }

  @Override
  public PartitionActionNetworkDataSource2 get() {
    // Each call yields a new network source built on whatever service the provider returns at that
    // moment.
    return new PartitionActionNetworkDataSource2(partitionActionServiceProvider.get());
  }

  public static PartitionActionNetworkDataSource2_Factory create(
      Provider<PartitionActionService> partitionActionServiceProvider) {
    return new PartitionActionNetworkDataSource2_Factory(partitionActionServiceProvider);
  }

  /**
   * Builds straight from a given service, with no provider involved.
   */
  public static PartitionActionNetworkDataSource2 newInstance(
      PartitionActionService partitionActionService) {
    return new PartitionActionNetworkDataSource2(partitionActionService);
  }
}
