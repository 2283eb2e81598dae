/*
 * Creates PartitionNetworkDataSource2 objects around a HardwareService2 supplied by a provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.HardwareService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartitionNetworkDataSource2_Factory implements Factory<PartitionNetworkDataSource2> {
  /**
   * Not invoked until get() runs.
   */
  private final Provider<HardwareService2> hardwareService2Provider;

  public PartitionNetworkDataSource2_Factory(
      Provider<HardwareService2> hardwareService2Provider) {
    this.hardwareService2Provider = hardwareService2Provider;
  }

  @Override
  public PartitionNetworkDataSource2 get() {
    // The HardwareService2 is fetched on every call, and each call returns a new
    // PartitionNetworkDataSource2.
    return new PartitionNetworkDataSource2(hardwareService2Provider.get());
  }

  public static PartitionNetworkDataSource2_Factory create(
      Provider<HardwareService2> hardwareService2Provider) {
    return new PartitionNetworkDataSource2_Factory(hardwareService2Provider);
  }

  /**
   * Direct construction from an already resolved HardwareService2, skipping the provider.
   */
  public static PartitionNetworkDataSource2 newInstance(
      HardwareService2 hardwareService2) {
    return new PartitionNetworkDataSource2(hardwareService2);
  }
}
