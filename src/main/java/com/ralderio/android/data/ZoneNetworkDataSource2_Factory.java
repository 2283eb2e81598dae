/*
 * Gives the injection graph two ways to obtain ZoneNetworkDataSource2: create then get(), which
 * reads the stored HardwareService2 provider at each call, or newInstance with a service the
 * caller already has. The provider is the only state, set once in the constructor and never
 * replaced.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.HardwareService2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a HardwareService2 from the provider in a new ZoneNetworkDataSource2 on every get().
 */
public final class ZoneNetworkDataSource2_Factory implements Factory<ZoneNetworkDataSource2> {
  private final Provider<HardwareService2> hardwareService2Provider;

  public ZoneNetworkDataSource2_Factory(Provider<HardwareService2> hardwareService2Provider) {
    this.hardwareService2Provider = hardwareService2Provider;
  }

  @Override
  public ZoneNetworkDataSource2 get() {
    return new ZoneNetworkDataSource2(hardwareService2Provider.get());
  }

  public static ZoneNetworkDataSource2_Factory create(Provider<HardwareService2> hardwareService2Provider) {
    return new ZoneNetworkDataSource2_Factory(hardwareService2Provider);
  }

  public static ZoneNetworkDataSource2 newInstance(HardwareService2 hardwareService2) {
    return new ZoneNetworkDataSource2(hardwareService2);
  }
}
