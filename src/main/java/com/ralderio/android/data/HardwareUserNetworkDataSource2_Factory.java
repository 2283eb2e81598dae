/*
 * Lets Dagger build HardwareUserNetworkDataSource2 around a HardwareService2: create stores the
 * provider, and get() reads it and passes the service to newInstance, which calls the constructor.
 * Each get() yields a new data source, and the service is whatever the provider returns.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.HardwareService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareUserNetworkDataSource2_Factory implements Factory<HardwareUserNetworkDataSource2> {
  private final Provider<HardwareService2> hardwareServiceProvider;

  public HardwareUserNetworkDataSource2_Factory(
      Provider<HardwareService2> hardwareServiceProvider) {
    this.hardwareServiceProvider = hardwareServiceProvider;
  }

  @Override
  public HardwareUserNetworkDataSource2 get() {
    return newInstance(hardwareServiceProvider.get());
  }

  public static HardwareUserNetworkDataSource2_Factory create(
      Provider<HardwareService2> hardwareServiceProvider) {
    return new HardwareUserNetworkDataSource2_Factory(hardwareServiceProvider);
  }

  public static HardwareUserNetworkDataSource2 newInstance(HardwareService2 hardwareService) {
    return new HardwareUserNetworkDataSource2(hardwareService);
  }
}
