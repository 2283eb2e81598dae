/*
 * Lets Dagger build MCUUpdateNetworkDataSource2 around an MCUUpdateService: create keeps the
 * provider, and get() reads it and hands the service to newInstance, which calls the constructor.
 * Each get() returns a new data source, and whether the service is shared depends on the provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.MCUUpdateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MCUUpdateNetworkDataSource2_Factory implements Factory<MCUUpdateNetworkDataSource2> {
  private final Provider<MCUUpdateService> mcuUpdateServiceProvider;

  public MCUUpdateNetworkDataSource2_Factory(Provider<MCUUpdateService> mcuUpdateServiceProvider) {
    this.mcuUpdateServiceProvider = mcuUpdateServiceProvider;
  }

  @Override
  public MCUUpdateNetworkDataSource2 get() {
    return newInstance(mcuUpdateServiceProvider.get());
  }

  public static MCUUpdateNetworkDataSource2_Factory create(
      Provider<MCUUpdateService> mcuUpdateServiceProvider) {
    return new MCUUpdateNetworkDataSource2_Factory(mcuUpdateServiceProvider);
  }

  public static MCUUpdateNetworkDataSource2 newInstance(MCUUpdateService mcuUpdateService) {
    return new MCUUpdateNetworkDataSource2(mcuUpdateService);
  }
}
