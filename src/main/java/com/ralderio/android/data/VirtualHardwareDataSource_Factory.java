/*
 * Supplies VirtualHardwareDataSource instances built on a VirtualHardwareNetworkDataSource from
 * one provider. get() resolves the provider on each call and returns a new data source around the
 * result. newInstance() builds the same object from a network source the caller passes, skipping
 * the provider.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualHardwareDataSource_Factory implements Factory<VirtualHardwareDataSource> {
  private final Provider<VirtualHardwareNetworkDataSource> virtualHardwareNetworkDataSourceProvider;

  public VirtualHardwareDataSource_Factory(
      Provider<VirtualHardwareNetworkDataSource> virtualHardwareNetworkDataSourceProvider) {
    this.virtualHardwareNetworkDataSourceProvider = virtualHardwareNetworkDataSourceProvider;
  }

  @Override
  public VirtualHardwareDataSource get() {
    // Nothing is cached, so two calls give two distinct data sources.
    return new VirtualHardwareDataSource(virtualHardwareNetworkDataSourceProvider.get());
  }

  public static VirtualHardwareDataSource_Factory create(
      Provider<VirtualHardwareNetworkDataSource> virtualHardwareNetworkDataSourceProvider) {
    return new VirtualHardwareDataSource_Factory(virtualHardwareNetworkDataSourceProvider);
  }

  public static VirtualHardwareDataSource newInstance(
      VirtualHardwareNetworkDataSource virtualHardwareNetworkDataSource) {
    return new VirtualHardwareDataSource(virtualHardwareNetworkDataSource);
  }
}
