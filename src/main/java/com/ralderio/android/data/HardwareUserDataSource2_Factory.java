/*
 * Lets Dagger build HardwareUserDataSource2 from three providers: get() pulls an in-memory source,
 * a network source and a partition source, then hands them to newInstance, which calls the
 * constructor. create only wraps the providers, so nothing is resolved until get() runs, and each
 * get() call constructs a new HardwareUserDataSource2.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareUserDataSource2_Factory implements Factory<HardwareUserDataSource2> {
  private final Provider<HardwareUserInMemoryDataSource2> hardwareUserInMemoryDataSourceProvider;

  private final Provider<HardwareUserNetworkDataSource2> hardwareUserNetworkDataSourceProvider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  public HardwareUserDataSource2_Factory(
      Provider<HardwareUserInMemoryDataSource2> hardwareUserInMemoryDataSourceProvider,
      Provider<HardwareUserNetworkDataSource2> hardwareUserNetworkDataSourceProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider) {
    this.hardwareUserInMemoryDataSourceProvider = hardwareUserInMemoryDataSourceProvider;
    this.hardwareUserNetworkDataSourceProvider = hardwareUserNetworkDataSourceProvider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
  }

  @Override
  public HardwareUserDataSource2 get() {
    // The three providers are read in the constructor's parameter order each time get() runs, so
    // whether the dependencies are shared between data sources depends on the providers' own
    // bindings.
    return
        newInstance(
            hardwareUserInMemoryDataSourceProvider.get(),
            hardwareUserNetworkDataSourceProvider.get(),
            partitionDataSource2Provider.get());
  }

  public static HardwareUserDataSource2_Factory create(
      Provider<HardwareUserInMemoryDataSource2> hardwareUserInMemoryDataSourceProvider,
      Provider<HardwareUserNetworkDataSource2> hardwareUserNetworkDataSourceProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider) {
    return new HardwareUserDataSource2_Factory(hardwareUserInMemoryDataSourceProvider, hardwareUserNetworkDataSourceProvider, partitionDataSource2Provider);
  }

  /**
   * Static path for callers that already hold the dependencies; it skips the providers entirely.
   */
  public static HardwareUserDataSource2 newInstance(
      HardwareUserInMemoryDataSource2 hardwareUserInMemoryDataSource,
      HardwareUserNetworkDataSource2 hardwareUserNetworkDataSource,
      PartitionDataSource2 partitionDataSource2) {
    return new HardwareUserDataSource2(hardwareUserInMemoryDataSource, hardwareUserNetworkDataSource, partitionDataSource2);
  }
}
