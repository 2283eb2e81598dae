/*
 * Supplies FirmwareVersionDataSource2 instances to Dagger on top of a provider of
 * FirmwareVersionNetworkDataSource2. Each get call takes one network data source from the provider
 * and passes it to newInstance, which builds the data source around it.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareVersionDataSource2_Factory implements Factory<FirmwareVersionDataSource2> {
  private final Provider<FirmwareVersionNetworkDataSource2> firmwareVersionNetworkDataSource2Provider;

  public FirmwareVersionDataSource2_Factory(
      Provider<FirmwareVersionNetworkDataSource2> firmwareVersionNetworkDataSource2Provider) {
    this.firmwareVersionNetworkDataSource2Provider = firmwareVersionNetworkDataSource2Provider;
  }

  @Override
  public FirmwareVersionDataSource2 get() {
    // The provider is resolved on every call, not once at construction, so each returned data
    // source gets whatever the provider yields at that moment.
    return newInstance(firmwareVersionNetworkDataSource2Provider.get());
  }

  public static FirmwareVersionDataSource2_Factory create(
      Provider<FirmwareVersionNetworkDataSource2> firmwareVersionNetworkDataSource2Provider) {
    return new FirmwareVersionDataSource2_Factory(firmwareVersionNetworkDataSource2Provider);
  }

  public static FirmwareVersionDataSource2 newInstance(
      FirmwareVersionNetworkDataSource2 firmwareVersionNetworkDataSource2) {
    return new FirmwareVersionDataSource2(firmwareVersionNetworkDataSource2);
  }
}
