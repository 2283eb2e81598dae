/*
 * Builds ZoneLastOpenDataSource2 for the injection graph through three entry points. create stores
 * the two providers. get() reads both on each call and passes the network source, then the
 * database source, to the constructor. newInstance does the same with sources the caller already
 * holds. This class keeps no instance of its own, so sharing depends only on how the providers are
 * bound.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Combines the network and database last-open sources into one ZoneLastOpenDataSource2.
 */
public final class ZoneLastOpenDataSource2_Factory implements Factory<ZoneLastOpenDataSource2> {
  private final Provider<ZoneLastOpenNetworkDataSource2> zoneLastOpenNetworkDataSourceProvider;

  private final Provider<ZoneLastOpenDbDataSource2> zoneLastOpenDbDataSourceProvider;

  public ZoneLastOpenDataSource2_Factory(
      Provider<ZoneLastOpenNetworkDataSource2> zoneLastOpenNetworkDataSourceProvider,
      Provider<ZoneLastOpenDbDataSource2> zoneLastOpenDbDataSourceProvider) {
    this.zoneLastOpenNetworkDataSourceProvider = zoneLastOpenNetworkDataSourceProvider;
    this.zoneLastOpenDbDataSourceProvider = zoneLastOpenDbDataSourceProvider;
  }

  @Override
  public ZoneLastOpenDataSource2 get() {
    // Each call builds a new data source, even when both providers hand back the same shared
    // sources.
    return new ZoneLastOpenDataSource2(zoneLastOpenNetworkDataSourceProvider.get(),
        zoneLastOpenDbDataSourceProvider.get());
  }

  public static ZoneLastOpenDataSource2_Factory create(
      Provider<ZoneLastOpenNetworkDataSource2> zoneLastOpenNetworkDataSourceProvider,
      Provider<ZoneLastOpenDbDataSource2> zoneLastOpenDbDataSourceProvider) {
    return new ZoneLastOpenDataSource2_Factory(zoneLastOpenNetworkDataSourceProvider,
        zoneLastOpenDbDataSourceProvider);
  }

  public static ZoneLastOpenDataSource2 newInstance(
      ZoneLastOpenNetworkDataSource2 zoneLastOpenNetworkDataSource,
      ZoneLastOpenDbDataSource2 zoneLastOpenDbDataSource) {
    return new ZoneLastOpenDataSource2(zoneLastOpenNetworkDataSource, zoneLastOpenDbDataSource);
  }
}
