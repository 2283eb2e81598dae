/*
 * Creates HardwareConfigNetworkDataSource2 instances that wrap a HardwareConfigService drawn from
 * a Provider. get resolves the service on each call and create wraps a provider into a factory.
 * newInstance builds directly from a service the caller already holds.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.HardwareConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareConfigNetworkDataSource2_Factory implements Factory<HardwareConfigNetworkDataSource2> {
  private final Provider<HardwareConfigService> hardwareConfigServiceProvider;

  public HardwareConfigNetworkDataSource2_Factory(
      Provider<HardwareConfigService> hardwareConfigServiceProvider) {
    this.hardwareConfigServiceProvider = hardwareConfigServiceProvider;
  }

  @Override
  public HardwareConfigNetworkDataSource2 get() {
    // The service provider is consulted only here, so building the factory never resolves
    // HardwareConfigService on its own.
    return new HardwareConfigNetworkDataSource2(hardwareConfigServiceProvider.get());
  }

  public static HardwareConfigNetworkDataSource2_Factory create(
      Provider<HardwareConfigService> hardwareConfigServiceProvider) {
    return new HardwareConfigNetworkDataSource2_Factory(hardwareConfigServiceProvider);
  }

  public static HardwareConfigNetworkDataSource2 newInstance(
      HardwareConfigService hardwareConfigService) {
    return new HardwareConfigNetworkDataSource2(hardwareConfigService);
  }
}
