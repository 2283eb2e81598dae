/*
 * Builds PropertyUserDataSource objects for Dagger from a network source and a database source,
 * each taken from its own provider. get() asks both providers on every call, passes the results to
 * the constructor in that order, and returns a new object. newInstance() takes sources that are
 * already built and skips the providers. create() only wraps the two providers, so nothing is
 * looked up until get() runs.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyUserDataSource_Factory implements Factory<PropertyUserDataSource> {
  private final Provider<PropertyUserNetworkDataSource> propertyUserNetworkDataSourceProvider;

  private final Provider<PropertyUserDbDataSource> propertyUserDbDataSourceProvider;

  public PropertyUserDataSource_Factory(
      Provider<PropertyUserNetworkDataSource> propertyUserNetworkDataSourceProvider,
      Provider<PropertyUserDbDataSource> propertyUserDbDataSourceProvider) {
    this.propertyUserNetworkDataSourceProvider = propertyUserNetworkDataSourceProvider;
    this.propertyUserDbDataSourceProvider = propertyUserDbDataSourceProvider;
  }

  @Override
  public PropertyUserDataSource get() {
    // Java evaluates arguments left to right, so the network provider is asked before the database
    // provider.
    return new PropertyUserDataSource(propertyUserNetworkDataSourceProvider.get(), propertyUserDbDataSourceProvider.get());
  }

  public static PropertyUserDataSource_Factory create(
      Provider<PropertyUserNetworkDataSource> propertyUserNetworkDataSourceProvider,
      Provider<PropertyUserDbDataSource> propertyUserDbDataSourceProvider) {
    return new PropertyUserDataSource_Factory(propertyUserNetworkDataSourceProvider, propertyUserDbDataSourceProvider);
  }

  public static PropertyUserDataSource newInstance(
      PropertyUserNetworkDataSource propertyUserNetworkDataSource,
      PropertyUserDbDataSource propertyUserDbDataSource) {
    return new PropertyUserDataSource(propertyUserNetworkDataSource, propertyUserDbDataSource);
  }
}
