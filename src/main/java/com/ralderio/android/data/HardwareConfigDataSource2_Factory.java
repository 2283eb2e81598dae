/*
 * Assembles HardwareConfigDataSource2 from three collaborators, each supplied by its own Provider:
 * a HardwareConfigNetworkDataSource2, a HardwareConfigInMemoryDataSource2 and a
 * HardwareDataSource2. get resolves all three on every call and hands them to the constructor in
 * that order. create builds a reusable factory from the three providers, while newInstance accepts
 * objects that are already built. The constructor, create and newInstance all take the
 * dependencies in the same order, so any change to the data source's constructor parameters must
 * be mirrored in each of them.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareConfigDataSource2_Factory implements Factory<HardwareConfigDataSource2> {
  private final Provider<HardwareConfigNetworkDataSource2> hardwareConfigNetworkDataSourceProvider;

  private final Provider<HardwareConfigInMemoryDataSource2> hardwareConfigInMemoryDataSource2Provider;

  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  public HardwareConfigDataSource2_Factory(
      Provider<HardwareConfigNetworkDataSource2> hardwareConfigNetworkDataSourceProvider,
      Provider<HardwareConfigInMemoryDataSource2> hardwareConfigInMemoryDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider) {
    this.hardwareConfigNetworkDataSourceProvider = hardwareConfigNetworkDataSourceProvider;
    this.hardwareConfigInMemoryDataSource2Provider = hardwareConfigInMemoryDataSource2Provider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
  }

  @Override
  public HardwareConfigDataSource2 get() {
    // Providers are invoked left to right: network, then in-memory, then hardware. An exception
    // from any one stops construction before the later providers are touched.
    return new HardwareConfigDataSource2(hardwareConfigNetworkDataSourceProvider.get(), hardwareConfigInMemoryDataSource2Provider.get(), hardwareDataSource2Provider.get());
  }

  public static HardwareConfigDataSource2_Factory create(
      Provider<HardwareConfigNetworkDataSource2> hardwareConfigNetworkDataSourceProvider,
      Provider<HardwareConfigInMemoryDataSource2> hardwareConfigInMemoryDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider) {
    return new HardwareConfigDataSource2_Factory(hardwareConfigNetworkDataSourceProvider, hardwareConfigInMemoryDataSource2Provider, hardwareDataSource2Provider);
  }

  public static HardwareConfigDataSource2 newInstance(
      HardwareConfigNetworkDataSource2 hardwareConfigNetworkDataSource,
      HardwareConfigInMemoryDataSource2 hardwareConfigInMemoryDataSource2,
      HardwareDataSource2 hardwareDataSource2) {
    return new HardwareConfigDataSource2(hardwareConfigNetworkDataSource, hardwareConfigInMemoryDataSource2, hardwareDataSource2);
  }
}
