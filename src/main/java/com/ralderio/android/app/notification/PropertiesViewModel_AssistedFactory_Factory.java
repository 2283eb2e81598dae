/*
 * Supplies PropertiesViewModel_AssistedFactory objects to the injection graph. It hands over the
 * providers themselves rather than their values, so the Application and the data source are
 * resolved only when the assisted factory creates a view model.
 */
package com.ralderio.android.app.notification;

import android.app.Application;

import com.ralderio.android.data.PropertyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesViewModel_AssistedFactory_Factory implements Factory<PropertiesViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PropertyDataSource> propertyDataSourceProvider;

  public PropertiesViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<PropertyDataSource> propertyDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.propertyDataSourceProvider = propertyDataSourceProvider;
  }

  @Override
  public PropertiesViewModel_AssistedFactory get() {
    // get reads neither provider, so no dependency is built until create is called on the result.
    return newInstance(applicationProvider, propertyDataSourceProvider);
  }

  public static PropertiesViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PropertyDataSource> propertyDataSourceProvider) {
    return new PropertiesViewModel_AssistedFactory_Factory(applicationProvider, propertyDataSourceProvider);
  }

  /**
   * Returns a new assisted factory on every call; nothing is cached.
   */
  public static PropertiesViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<PropertyDataSource> propertyDataSource) {
    return new PropertiesViewModel_AssistedFactory(application, propertyDataSource);
  }
}
