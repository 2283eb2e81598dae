/*
 * Lets Dagger build MCUVersionDataSource2, whose one dependency is an
 * MCUVersionNetworkDataSource2. create stores the provider without reading it, and get() reads it
 * on every call and passes the result to newInstance, which calls the constructor.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MCUVersionDataSource2_Factory implements Factory<MCUVersionDataSource2> {
  private final Provider<MCUVersionNetworkDataSource2> mcuVersionNetworkDataSource2Provider;

  public MCUVersionDataSource2_Factory(
      Provider<MCUVersionNetworkDataSource2> mcuVersionNetworkDataSource2Provider) {
    this.mcuVersionNetworkDataSource2Provider = mcuVersionNetworkDataSource2Provider;
  }

  @Override
  public MCUVersionDataSource2 get() {
    return newInstance(mcuVersionNetworkDataSource2Provider.get());
  }

  public static MCUVersionDataSource2_Factory create(
      Provider<MCUVersionNetworkDataSource2> mcuVersionNetworkDataSource2Provider) {
    return new MCUVersionDataSource2_Factory(mcuVersionNetworkDataSource2Provider);
  }

  /**
   * Direct construction for callers that already hold the network source; each call returns a new
   * MCUVersionDataSource2.
   */
  public static MCUVersionDataSource2 newInstance(
      MCUVersionNetworkDataSource2 mcuVersionNetworkDataSource2) {
    return new MCUVersionDataSource2(mcuVersionNetworkDataSource2);
  }
}
