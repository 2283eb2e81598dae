/*
 * Supplies RestoreDataSource instances built on a RestoreNetworkDataSource, their only dependency,
 * taken from one provider. get() resolves that provider on each call and wraps the result in a new
 * object, while newInstance() wraps a network source the caller passes in.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreDataSource_Factory implements Factory<RestoreDataSource> {
  private final Provider<RestoreNetworkDataSource> restoreNetworkDataSourceProvider;

  public RestoreDataSource_Factory(
      Provider<RestoreNetworkDataSource> restoreNetworkDataSourceProvider) {
    this.restoreNetworkDataSourceProvider = restoreNetworkDataSourceProvider;
  }

  @Override
  public RestoreDataSource get() {
    return new RestoreDataSource(restoreNetworkDataSourceProvider.get());
  }

  public static RestoreDataSource_Factory create(
      Provider<RestoreNetworkDataSource> restoreNetworkDataSourceProvider) {
    return new RestoreDataSource_Factory(restoreNetworkDataSourceProvider);
  }

  public static RestoreDataSource newInstance(
      RestoreNetworkDataSource restoreNetworkDataSource) {
    return new RestoreDataSource(restoreNetworkDataSource);
  }
}
