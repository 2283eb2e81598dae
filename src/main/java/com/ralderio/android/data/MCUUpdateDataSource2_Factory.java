/*
 * Lets Dagger build MCUUpdateDataSource2, whose one dependency is an MCUUpdateNetworkDataSource2.
 * create stores the provider, and get() reads it on each call and passes the result to
 * newInstance, which calls the constructor.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MCUUpdateDataSource2_Factory implements Factory<MCUUpdateDataSource2> {
  private final Provider<MCUUpdateNetworkDataSource2> mcuUpdateNetworkDataSource2Provider;

  public MCUUpdateDataSource2_Factory(
      Provider<MCUUpdateNetworkDataSource2> mcuUpdateNetworkDataSource2Provider) {
    this.mcuUpdateNetworkDataSource2Provider = mcuUpdateNetworkDataSource2Provider;
  }

  @Override
  public MCUUpdateDataSource2 get() {
    return newInstance(mcuUpdateNetworkDataSource2Provider.get());
  }

  public static MCUUpdateDataSource2_Factory create(
      Provider<MCUUpdateNetworkDataSource2> mcuUpdateNetworkDataSource2Provider) {
    return new MCUUpdateDataSource2_Factory(mcuUpdateNetworkDataSource2Provider);
  }

  /**
   * Builds straight from an existing network source without going through a provider; each call
   * returns a new MCUUpdateDataSource2.
   */
  public static MCUUpdateDataSource2 newInstance(
      MCUUpdateNetworkDataSource2 mcuUpdateNetworkDataSource2) {
    return new MCUUpdateDataSource2(mcuUpdateNetworkDataSource2);
  }
}
