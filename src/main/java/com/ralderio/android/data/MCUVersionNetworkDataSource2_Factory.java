/*
 * Lets Dagger build MCUVersionNetworkDataSource2 around an MCUVersionService: create keeps the
 * provider, and get() reads it and hands the service to newInstance, which calls the constructor.
 * Each get() returns a new data source, and whether the service is shared depends on the provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.MCUVersionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MCUVersionNetworkDataSource2_Factory implements Factory<MCUVersionNetworkDataSource2> {
  private final Provider<MCUVersionService> mcuVersionServiceProvider;

  public MCUVersionNetworkDataSource2_Factory(
      Provider<MCUVersionService> mcuVersionServiceProvider) {
    this.mcuVersionServiceProvider = mcuVersionServiceProvider;
  }

  @Override
  public MCUVersionNetworkDataSource2 get() {
    return newInstance(mcuVersionServiceProvider.get());
  }

  public static MCUVersionNetworkDataSource2_Factory create(
      Provider<MCUVersionService> mcuVersionServiceProvider) {
    return new MCUVersionNetworkDataSource2_Factory(mcuVersionServiceProvider);
  }

  public static MCUVersionNetworkDataSource2 newInstance(MCUVersionService mcuVersionService) {
    return new MCUVersionNetworkDataSource2(mcuVersionService);
  }
}
