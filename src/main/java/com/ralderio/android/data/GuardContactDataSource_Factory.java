/*
 * Supplies GuardContactDataSource instances to Dagger by wrapping a provider of
 * GuardContactNetworkDataSource. Each get call fetches a network data source from the provider and
 * passes it to newInstance, which builds the contact data source around it.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardContactDataSource_Factory implements Factory<GuardContactDataSource> {
  private final Provider<GuardContactNetworkDataSource> guardContactNetworkDataSourceProvider;

  public GuardContactDataSource_Factory(
      Provider<GuardContactNetworkDataSource> guardContactNetworkDataSourceProvider) {
    this.guardContactNetworkDataSourceProvider = guardContactNetworkDataSourceProvider;
  }

  @Override
  public GuardContactDataSource get() {
    // The network data source is resolved lazily at each call, not when the factory is
    // constructed.
    return newInstance(guardContactNetworkDataSourceProvider.get());
  }

  public static GuardContactDataSource_Factory create(
      Provider<GuardContactNetworkDataSource> guardContactNetworkDataSourceProvider) {
    return new GuardContactDataSource_Factory(guardContactNetworkDataSourceProvider);
  }

  public static GuardContactDataSource newInstance(
      GuardContactNetworkDataSource guardContactNetworkDataSource) {
    return new GuardContactDataSource(guardContactNetworkDataSource);
  }
}
