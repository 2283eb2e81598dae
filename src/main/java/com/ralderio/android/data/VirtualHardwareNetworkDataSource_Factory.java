/*
 * Supplies VirtualHardwareNetworkDataSource instances, each wrapping a VirtualService. create()
 * stores the service provider, and get() calls it and constructs a new data source on each call.
 * newInstance() wraps a service the caller already has.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.VirtualService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualHardwareNetworkDataSource_Factory implements Factory<VirtualHardwareNetworkDataSource> {
  private final Provider<VirtualService> virtualServiceProvider;

  public VirtualHardwareNetworkDataSource_Factory(
      Provider<VirtualService> virtualServiceProvider) {
    this.virtualServiceProvider = virtualServiceProvider;
  }

  @Override
  public VirtualHardwareNetworkDataSource get() {
    // The service is requested when this method runs, not when the factory is made.
    return new VirtualHardwareNetworkDataSource(virtualServiceProvider.get());
  }

  public static VirtualHardwareNetworkDataSource_Factory create(
      Provider<VirtualService> virtualServiceProvider) {
    return new VirtualHardwareNetworkDataSource_Factory(virtualServiceProvider);
  }

  public static VirtualHardwareNetworkDataSource newInstance(
      VirtualService virtualService) {
    return new VirtualHardwareNetworkDataSource(virtualService);
  }
}
