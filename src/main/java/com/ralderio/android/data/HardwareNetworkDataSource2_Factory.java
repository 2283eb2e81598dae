/*
 * Produces HardwareNetworkDataSource2 instances wrapping a HardwareService2 from a Provider.
 * create builds the provider-based factory, and newInstance constructs directly from a service.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.HardwareService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareNetworkDataSource2_Factory implements Factory<HardwareNetworkDataSource2> {
  private final Provider<HardwareService2> hardwareServiceProvider;

  public HardwareNetworkDataSource2_Factory(Provider<HardwareService2> hardwareServiceProvider) {
    this.hardwareServiceProvider = hardwareServiceProvider;
  }

  @Override
  public HardwareNetworkDataSource2 get() {
    // HardwareService2 is fetched on each call, so the same provider backs every data source this
    // factory builds.
    return new HardwareNetworkDataSource2(hardwareServiceProvider.get());
  }

  public static HardwareNetworkDataSource2_Factory create(
      Provider<HardwareService2> hardwareServiceProvider) {
    return new HardwareNetworkDataSource2_Factory(hardwareServiceProvider);
  }

  public static HardwareNetworkDataSource2 newInstance(HardwareService2 hardwareService) {
    return new HardwareNetworkDataSource2(hardwareService);
  }
}
