/*
 * Assembles PartitionDataSource2 from three dependencies: the Android Application, a
 * network-backed partition source and an in-memory partition source. All three are held as
 * providers in fields and resolved only when get() is called. Each call to get() produces a new
 * PartitionDataSource2.
 */
package com.ralderio.android.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartitionDataSource2_Factory implements Factory<PartitionDataSource2> {
  /**
   * The Application is held through a provider like the other two dependencies, so this factory
   * keeps no direct reference to it.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PartitionNetworkDataSource2> partitionNetworkDataSourceProvider;

  private final Provider<PartitionInMemoryDataSource> partitionInMemoryDataSourceProvider;

  public PartitionDataSource2_Factory(Provider<Application> applicationProvider,
      Provider<PartitionNetworkDataSource2> partitionNetworkDataSourceProvider,
      Provider<PartitionInMemoryDataSource> partitionInMemoryDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.partitionNetworkDataSourceProvider = partitionNetworkDataSourceProvider;
    this.partitionInMemoryDataSourceProvider = partitionInMemoryDataSourceProvider;
  }

  @Override
  public PartitionDataSource2 get() {
    // Arguments are evaluated left to right. The application is resolved first, then the network
    // source, then the in-memory source, which matches the constructor's parameter order.
    return new PartitionDataSource2(applicationProvider.get(), partitionNetworkDataSourceProvider.get(), partitionInMemoryDataSourceProvider.get());
  }

  public static PartitionDataSource2_Factory create(Provider<Application> applicationProvider,
      Provider<PartitionNetworkDataSource2> partitionNetworkDataSourceProvider,
      Provider<PartitionInMemoryDataSource> partitionInMemoryDataSourceProvider) {
    return new PartitionDataSource2_Factory(applicationProvider, partitionNetworkDataSourceProvider, partitionInMemoryDataSourceProvider);
  }

  /**
   * Constructs from three instances the caller supplies, bypassing every provider.
   */
  public static PartitionDataSource2 newInstance(Application application,
      PartitionNetworkDataSource2 partitionNetworkDataSource,
      PartitionInMemoryDataSource partitionInMemoryDataSource) {
    return new PartitionDataSource2(application, partitionNetworkDataSource, partitionInMemoryDataSource);
  }
}
