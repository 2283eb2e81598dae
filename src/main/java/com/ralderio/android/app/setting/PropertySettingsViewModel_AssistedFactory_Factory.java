package com.ralderio.android.app.setting;

import android.app.Application;

import com.ralderio.android.app.friend.data.FriendDataSource;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.data.CountryStateDataSource;
import com.ralderio.android.data.PropertyUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertySettingsViewModel_AssistedFactory_Factory implements Factory<PropertySettingsViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<CountryStateDataSource> countryStateDataSourceProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  private final Provider<FriendDataSource> friendDataSourceProvider;

  private final Provider<PropertyUserDataSource> propertyUserDataSourceProvider;

  public PropertySettingsViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<CountryStateDataSource> countryStateDataSourceProvider,
      Provider<PropertiesImpl> propertiesImplProvider,
      Provider<FriendDataSource> friendDataSourceProvider,
      Provider<PropertyUserDataSource> propertyUserDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.countryStateDataSourceProvider = countryStateDataSourceProvider;
    this.propertiesImplProvider = propertiesImplProvider;
    this.friendDataSourceProvider = friendDataSourceProvider;
    this.propertyUserDataSourceProvider = propertyUserDataSourceProvider;
  }

  @Override
  public PropertySettingsViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, countryStateDataSourceProvider, propertiesImplProvider, friendDataSourceProvider, propertyUserDataSourceProvider);
  }

  public static PropertySettingsViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<CountryStateDataSource> countryStateDataSourceProvider,
      Provider<PropertiesImpl> propertiesImplProvider,
      Provider<FriendDataSource> friendDataSourceProvider,
      Provider<PropertyUserDataSource> propertyUserDataSourceProvider) {
    return new PropertySettingsViewModel_AssistedFactory_Factory(applicationProvider, countryStateDataSourceProvider, propertiesImplProvider, friendDataSourceProvider, propertyUserDataSourceProvider);
  }

  public static PropertySettingsViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<CountryStateDataSource> countryStateDataSource,
      Provider<PropertiesImpl> propertiesImpl,
      Provider<FriendDataSource> friendDataSource,
      Provider<PropertyUserDataSource> propertyUserDataSource) {
    return new PropertySettingsViewModel_AssistedFactory(application, countryStateDataSource, propertiesImpl, friendDataSource, propertyUserDataSource);
  }
}
