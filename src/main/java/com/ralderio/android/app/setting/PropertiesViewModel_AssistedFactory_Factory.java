package com.ralderio.android.app.setting;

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

  /**
   * No provider is read here; only the Provider objects are passed on.
   */
  @Override
  public PropertiesViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, propertyDataSourceProvider);
  }

  public static PropertiesViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PropertyDataSource> propertyDataSourceProvider) {
    return new PropertiesViewModel_AssistedFactory_Factory(applicationProvider, propertyDataSourceProvider);
  }

  /**
   * Parameter order matches the assisted factory's constructor: application first, then data
   * source.
   */
  public static PropertiesViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<PropertyDataSource> propertyDataSource) {
    return new PropertiesViewModel_AssistedFactory(application, propertyDataSource);
  }
}
