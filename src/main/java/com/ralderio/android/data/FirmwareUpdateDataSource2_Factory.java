/*
 * Supplies FirmwareUpdateDataSource2 instances to Dagger by wrapping a provider of
 * FirmwareUpdateNetworkDataSource. Each get call fetches a network data source from that provider
 * and passes it to newInstance, which builds the wrapping data source.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateDataSource2_Factory implements Factory<FirmwareUpdateDataSource2> {
  private final Provider<FirmwareUpdateNetworkDataSource> firmwareUpdateNetworkDataSourceProvider;

  public FirmwareUpdateDataSource2_Factory(
      Provider<FirmwareUpdateNetworkDataSource> firmwareUpdateNetworkDataSourceProvider) {
    this.firmwareUpdateNetworkDataSourceProvider = firmwareUpdateNetworkDataSourceProvider;
  }

  @Override
  public FirmwareUpdateDataSource2 get() {
    return newInstance(firmwareUpdateNetworkDataSourceProvider.get());
  }

  public static FirmwareUpdateDataSource2_Factory create(
      Provider<FirmwareUpdateNetworkDataSource> firmwareUpdateNetworkDataSourceProvider) {
    return new FirmwareUpdateDataSource2_Factory(firmwareUpdateNetworkDataSourceProvider);
  }

  /**
   * Static and provider-free, so it can be called with an already built network data source. The
   * get method uses it after resolving the provider.
   */
  public static FirmwareUpdateDataSource2 newInstance(
      FirmwareUpdateNetworkDataSource firmwareUpdateNetworkDataSource) {
    return new FirmwareUpdateDataSource2(firmwareUpdateNetworkDataSource);
  }
}
