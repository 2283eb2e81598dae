/*
 * Supplies RestoreNetworkDataSource instances around a RestoreService. create() stores the service
 * provider, which is first called inside get(); get() builds a new data source every time, and
 * newInstance() takes the service directly.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.RestoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreNetworkDataSource_Factory implements Factory<RestoreNetworkDataSource> {
  private final Provider<RestoreService> restoreServiceProvider;

  public RestoreNetworkDataSource_Factory(Provider<RestoreService> restoreServiceProvider) {
    this.restoreServiceProvider = restoreServiceProvider;
  }

  @Override
  public RestoreNetworkDataSource get() {
    // Nothing is cached, so repeated calls give distinct objects.
    return new RestoreNetworkDataSource(restoreServiceProvider.get());
  }

  public static RestoreNetworkDataSource_Factory create(
      Provider<RestoreService> restoreServiceProvider) {
    return new RestoreNetworkDataSource_Factory(restoreServiceProvider);
  }

  public static RestoreNetworkDataSource newInstance(RestoreService restoreService) {
    return new RestoreNetworkDataSource(restoreService);
  }
}
