/*
 * Supplies GroundDataSource instances to Dagger by combining two providers, one for
 * GroundNetworkDataSource and one for GroundDbDataSource. Each get call resolves both and passes
 * them to newInstance, which builds a GroundDataSource over the network source and the database
 * source.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroundDataSource_Factory implements Factory<GroundDataSource> {
  private final Provider<GroundNetworkDataSource> groundNetworkDataSourceProvider;

  private final Provider<GroundDbDataSource> groundDbDataSourceProvider;

  public GroundDataSource_Factory(
      Provider<GroundNetworkDataSource> groundNetworkDataSourceProvider,
      Provider<GroundDbDataSource> groundDbDataSourceProvider) {
    this.groundNetworkDataSourceProvider = groundNetworkDataSourceProvider;
    this.groundDbDataSourceProvider = groundDbDataSourceProvider;
  }

  @Override
  public GroundDataSource get() {
    // The network provider is read before the database provider, matching the constructor's
    // argument order. Because the two types differ, swapping the arguments would not compile.
    return newInstance(groundNetworkDataSourceProvider.get(), groundDbDataSourceProvider.get());
  }

  public static GroundDataSource_Factory create(
      Provider<GroundNetworkDataSource> groundNetworkDataSourceProvider,
      Provider<GroundDbDataSource> groundDbDataSourceProvider) {
    return new GroundDataSource_Factory(groundNetworkDataSourceProvider, groundDbDataSourceProvider);
  }

  public static GroundDataSource newInstance(GroundNetworkDataSource groundNetworkDataSource,
      GroundDbDataSource groundDbDataSource) {
    return new GroundDataSource(groundNetworkDataSource, groundDbDataSource);
  }
}
