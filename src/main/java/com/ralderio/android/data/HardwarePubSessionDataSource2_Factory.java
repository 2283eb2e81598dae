/*
 * Creates HardwarePubSessionDataSource2 objects, each wrapping a
 * HardwarePubSessionNetworkDataSource2 obtained from a stored Provider. get resolves that provider
 * at call time and create wraps a provider into a factory. newInstance constructs from a network
 * source the caller already holds.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwarePubSessionDataSource2_Factory implements Factory<HardwarePubSessionDataSource2> {
  private final Provider<HardwarePubSessionNetworkDataSource2> hardwarePubSessionNetworkDataSourceProvider;

  public HardwarePubSessionDataSource2_Factory(
      Provider<HardwarePubSessionNetworkDataSource2> hardwarePubSessionNetworkDataSourceProvider) {
    this.hardwarePubSessionNetworkDataSourceProvider = hardwarePubSessionNetworkDataSourceProvider;
  }

  @Override
  public HardwarePubSessionDataSource2 get() {
    // A distinct HardwarePubSessionDataSource2 is returned on every call, and the factory keeps
    // nothing between calls apart from its provider.
    return new HardwarePubSessionDataSource2(hardwarePubSessionNetworkDataSourceProvider.get());
  }

  public static HardwarePubSessionDataSource2_Factory create(
      Provider<HardwarePubSessionNetworkDataSource2> hardwarePubSessionNetworkDataSourceProvider) {
    return new HardwarePubSessionDataSource2_Factory(hardwarePubSessionNetworkDataSourceProvider);
  }

  public static HardwarePubSessionDataSource2 newInstance(
      HardwarePubSessionNetworkDataSource2 hardwarePubSessionNetworkDataSource) {
    return new HardwarePubSessionDataSource2(hardwarePubSessionNetworkDataSource);
  }
}
