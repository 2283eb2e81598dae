/*
 * Creates PropertiesImpl for Dagger. get() takes a PropertyDataSource from the stored provider and
 * passes it to newInstance, which calls the PropertiesImpl constructor; create is a static
 * shortcut for the constructor.
 */
package com.ralderio.android.app.property;

import com.ralderio.android.data.PropertyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesImpl_Factory implements Factory<PropertiesImpl> {
  private final Provider<PropertyDataSource> propertyDataSourceProvider;

  public PropertiesImpl_Factory(Provider<PropertyDataSource> propertyDataSourceProvider) {
    this.propertyDataSourceProvider = propertyDataSourceProvider;
  }

  @Override
  public PropertiesImpl get() {
    // A data source is fetched from the provider on each call rather than cached here.
    return newInstance(propertyDataSourceProvider.get());
  }

  public static PropertiesImpl_Factory create(
      Provider<PropertyDataSource> propertyDataSourceProvider) {
    return new PropertiesImpl_Factory(propertyDataSourceProvider);
  }

  public static PropertiesImpl newInstance(PropertyDataSource propertyDataSource) {
    return new PropertiesImpl(propertyDataSource);
  }
}
