/*
 * Supplies PropertyUserNetworkDataSource instances, each wrapping the PropertyService obtained
 * from a provider when get() runs. create() stores the provider without calling it, and
 * newInstance() builds the data source directly from a service the caller passes in.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.PropertyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyUserNetworkDataSource_Factory implements Factory<PropertyUserNetworkDataSource> {
  private final Provider<PropertyService> propertyServiceProvider;

  public PropertyUserNetworkDataSource_Factory(Provider<PropertyService> propertyServiceProvider) {
    this.propertyServiceProvider = propertyServiceProvider;
  }

  @Override
  public PropertyUserNetworkDataSource get() {
    // Each call creates a new data source, even if the provider hands back the same service.
    return new PropertyUserNetworkDataSource(propertyServiceProvider.get());
  }

  public static PropertyUserNetworkDataSource_Factory create(
      Provider<PropertyService> propertyServiceProvider) {
    return new PropertyUserNetworkDataSource_Factory(propertyServiceProvider);
  }

  public static PropertyUserNetworkDataSource newInstance(PropertyService propertyService) {
    return new PropertyUserNetworkDataSource(propertyService);
  }
}
