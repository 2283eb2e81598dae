/*
 * Supplies FirmwareUpdateNetworkDataSource instances to Dagger from a stored provider of
 * FirmwareUpdateService. Each get call takes a service from the provider and passes it to
 * newInstance, which calls the data source's constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.FirmwareUpdateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateNetworkDataSource_Factory implements Factory<FirmwareUpdateNetworkDataSource> {
  private final Provider<FirmwareUpdateService> firmwareUpdateServiceProvider;

  public FirmwareUpdateNetworkDataSource_Factory(
      Provider<FirmwareUpdateService> firmwareUpdateServiceProvider) {
    this.firmwareUpdateServiceProvider = firmwareUpdateServiceProvider;
  }

  @Override
  public FirmwareUpdateNetworkDataSource get() {
    return newInstance(firmwareUpdateServiceProvider.get());
  }

  /**
   * Equivalent to the public constructor. It only stores the provider and resolves nothing until
   * get is called.
   */
  public static FirmwareUpdateNetworkDataSource_Factory create(
      Provider<FirmwareUpdateService> firmwareUpdateServiceProvider) {
    return new FirmwareUpdateNetworkDataSource_Factory(firmwareUpdateServiceProvider);
  }

  public static FirmwareUpdateNetworkDataSource newInstance(
      FirmwareUpdateService firmwareUpdateService) {
    return new FirmwareUpdateNetworkDataSource(firmwareUpdateService);
  }
}
