/*
 * Creates PropertyNetworkDataSource objects that wrap a PropertyService supplied by a provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.PropertyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyNetworkDataSource_Factory implements Factory<PropertyNetworkDataSource> {
  /**
   * Not resolved until get() runs.
   */
  private final Provider<PropertyService> propertyServiceProvider;

  public PropertyNetworkDataSource_Factory(Provider<PropertyService> propertyServiceProvider) {
    this.propertyServiceProvider = propertyServiceProvider;
  }

  @Override
  public PropertyNetworkDataSource get() {
    // The service is looked up from the provider on every call, and each call returns a new
    // PropertyNetworkDataSource.
    return new PropertyNetworkDataSource(propertyServiceProvider.get());
  }

  public static PropertyNetworkDataSource_Factory create(
      Provider<PropertyService> propertyServiceProvider) {
    return new PropertyNetworkDataSource_Factory(propertyServiceProvider);
  }

  /**
   * Direct construction from a PropertyService already in hand.
   */
  public static PropertyNetworkDataSource newInstance(PropertyService propertyService) {
    return new PropertyNetworkDataSource(propertyService);
  }
}
