/*
 * Supplies HardwarePubSessionNetworkDataSource2 instances backed by HardwareService2, the same
 * service type that HardwareNetworkDataSource2_Factory resolves. get pulls the service from the
 * provider on each call, while newInstance skips the provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.HardwareService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwarePubSessionNetworkDataSource2_Factory implements Factory<HardwarePubSessionNetworkDataSource2> {
  private final Provider<HardwareService2> hardwareServiceProvider;

  public HardwarePubSessionNetworkDataSource2_Factory(
      Provider<HardwareService2> hardwareServiceProvider) {
    this.hardwareServiceProvider = hardwareServiceProvider;
  }

  @Override
  public HardwarePubSessionNetworkDataSource2 get() {
    // The service is requested only when get runs, so constructing or creating this factory leaves
    // HardwareService2 unresolved.
    return new HardwarePubSessionNetworkDataSource2(hardwareServiceProvider.get());
  }

  public static HardwarePubSessionNetworkDataSource2_Factory create(
      Provider<HardwareService2> hardwareServiceProvider) {
    return new HardwarePubSessionNetworkDataSource2_Factory(hardwareServiceProvider);
  }

  public static HardwarePubSessionNetworkDataSource2 newInstance(
      HardwareService2 hardwareService) {
    return new HardwarePubSessionNetworkDataSource2(hardwareService);
  }
}
