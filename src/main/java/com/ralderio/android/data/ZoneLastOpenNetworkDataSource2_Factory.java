/*
 * Lets the injection graph build the network last-open source either through create and get(), or
 * directly through newInstance with a service already in hand. The only state is the service
 * provider, fixed at construction. Whether the service itself is shared depends on how that
 * provider is bound, not on this class.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.HardwareService2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a HardwareService2 from the provider in a new ZoneLastOpenNetworkDataSource2 on every get().
 */
public final class ZoneLastOpenNetworkDataSource2_Factory implements Factory<ZoneLastOpenNetworkDataSource2> {
  private final Provider<HardwareService2> hardwareServiceProvider;

  public ZoneLastOpenNetworkDataSource2_Factory(Provider<HardwareService2> hardwareServiceProvider) {
    this.hardwareServiceProvider = hardwareServiceProvider;
  }

  @Override
  public ZoneLastOpenNetworkDataSource2 get() {
    return new ZoneLastOpenNetworkDataSource2(hardwareServiceProvider.get());
  }

  public static ZoneLastOpenNetworkDataSource2_Factory create(Provider<HardwareService2> hardwareServiceProvider) {
    return new ZoneLastOpenNetworkDataSource2_Factory(hardwareServiceProvider);
  }

  public static ZoneLastOpenNetworkDataSource2 newInstance(HardwareService2 hardwareService) {
    return new ZoneLastOpenNetworkDataSource2(hardwareService);
  }
}
