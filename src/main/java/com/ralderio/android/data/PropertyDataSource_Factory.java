/*
 * Builds PropertyDataSource from a network-backed source and a database-backed source, each
 * obtained from its own provider. The providers are stored at construction and resolved only
 * inside get(). Each call to get() returns a new PropertyDataSource.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDataSource_Factory implements Factory<PropertyDataSource> {
  private final Provider<PropertyNetworkDataSource> propertyNetworkDataSourceProvider;

  private final Provider<PropertyDbDataSource> propertyDbDataSourceProvider;

  public PropertyDataSource_Factory(
      Provider<PropertyNetworkDataSource> propertyNetworkDataSourceProvider,
      Provider<PropertyDbDataSource> propertyDbDataSourceProvider) {
    this.propertyNetworkDataSourceProvider = propertyNetworkDataSourceProvider;
    this.propertyDbDataSourceProvider = propertyDbDataSourceProvider;
  }

  @Override
  public PropertyDataSource get() {
    // The network provider is resolved before the database one, following Java's left-to-right
    // argument evaluation.
    return new PropertyDataSource(propertyNetworkDataSourceProvider.get(), propertyDbDataSourceProvider.get());
  }

  /**
   * Only wraps the two providers.
   */
  public static PropertyDataSource_Factory create(
      Provider<PropertyNetworkDataSource> propertyNetworkDataSourceProvider,
      Provider<PropertyDbDataSource> propertyDbDataSourceProvider) {
    return new PropertyDataSource_Factory(propertyNetworkDataSourceProvider, propertyDbDataSourceProvider);
  }

  /**
   * Constructs from ready instances, with no provider calls.
   */
  public static PropertyDataSource newInstance(
      PropertyNetworkDataSource propertyNetworkDataSource,
      PropertyDbDataSource propertyDbDataSource) {
    return new PropertyDataSource(propertyNetworkDataSource, propertyDbDataSource);
  }
}
