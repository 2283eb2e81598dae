/*
 * Supplies FirmwareVersionNetworkDataSource2 instances to Dagger from a stored provider of
 * FirmwareVersionService. Each get call takes a service from the provider and passes it to
 * newInstance, which calls the data source's constructor. The create method and the public
 * constructor both just store the provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.FirmwareVersionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareVersionNetworkDataSource2_Factory implements Factory<FirmwareVersionNetworkDataSource2> {
  private final Provider<FirmwareVersionService> firmwareVersionServiceProvider;

  public FirmwareVersionNetworkDataSource2_Factory(
      Provider<FirmwareVersionService> firmwareVersionServiceProvider) {
    this.firmwareVersionServiceProvider = firmwareVersionServiceProvider;
  }

  @Override
  public FirmwareVersionNetworkDataSource2 get() {
    return newInstance(firmwareVersionServiceProvider.get());
  }

  public static FirmwareVersionNetworkDataSource2_Factory create(
      Provider<FirmwareVersionService> firmwareVersionServiceProvider) {
    return new FirmwareVersionNetworkDataSource2_Factory(firmwareVersionServiceProvider);
  }

  /**
   * Can be called directly with a service, skipping the provider.
   */
  public static FirmwareVersionNetworkDataSource2 newInstance(
      FirmwareVersionService firmwareVersionService) {
    return new FirmwareVersionNetworkDataSource2(firmwareVersionService);
  }
}
