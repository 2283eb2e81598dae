/*
 * Builds ZoneDataSource2 objects from a network source and an in-memory source, each pulled from
 * its own provider. get() resolves both providers on every call, network first, and hands them to
 * the constructor in that order. newInstance() takes both sources directly. create() only wraps
 * the providers, so nothing is resolved until get() runs.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoneDataSource2_Factory implements Factory<ZoneDataSource2> {
  private final Provider<ZoneNetworkDataSource2> zoneNetworkDataSourceProvider;

  private final Provider<ZoneInMemoryDataSource2> zoneInMemoryDataSourceProvider;

  public ZoneDataSource2_Factory(Provider<ZoneNetworkDataSource2> zoneNetworkDataSourceProvider,
      Provider<ZoneInMemoryDataSource2> zoneInMemoryDataSourceProvider) {
    this.zoneNetworkDataSourceProvider = zoneNetworkDataSourceProvider;
    this.zoneInMemoryDataSourceProvider = zoneInMemoryDataSourceProvider;
  }

  @Override
  public ZoneDataSource2 get() {
    // Each call returns a new ZoneDataSource2; no instance is kept.
    return new ZoneDataSource2(zoneNetworkDataSourceProvider.get(), zoneInMemoryDataSourceProvider.get());
  }

  public static ZoneDataSource2_Factory create(
      Provider<ZoneNetworkDataSource2> zoneNetworkDataSourceProvider,
      Provider<ZoneInMemoryDataSource2> zoneInMemoryDataSourceProvider) {
    return new ZoneDataSource2_Factory(zoneNetworkDataSourceProvider, zoneInMemoryDataSourceProvider);
  }

  public static ZoneDataSource2 newInstance(
      ZoneNetworkDataSource2 zoneNetworkDataSource2,
      ZoneInMemoryDataSource2 zoneInMemoryDataSource2) {
    return new ZoneDataSource2(zoneNetworkDataSource2, zoneInMemoryDataSource2);
  }
}
