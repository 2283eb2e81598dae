package com.ralderio.android.app.setting;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.friend.data.FriendDataSource;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.data.CountryStateDataSource;
import com.ralderio.android.data.PropertyUserDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PropertySettingsViewModel_AssistedFactory implements PropertySettingsViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<CountryStateDataSource> countryStateDataSource;

  private final Provider<PropertiesImpl> propertiesImpl;

  private final Provider<FriendDataSource> friendDataSource;

  private final Provider<PropertyUserDataSource> propertyUserDataSource;

  @Inject
  public PropertySettingsViewModel_AssistedFactory(Provider<Application> application,
      Provider<CountryStateDataSource> countryStateDataSource,
      Provider<PropertiesImpl> propertiesImpl,
      Provider<FriendDataSource> friendDataSource,
      Provider<PropertyUserDataSource> propertyUserDataSource) {
    this.application = application;
    this.countryStateDataSource = countryStateDataSource;
    this.propertiesImpl = propertiesImpl;
    this.friendDataSource = friendDataSource;
    this.propertyUserDataSource = propertyUserDataSource;
  }

  @Override
  public PropertySettingsViewModel create(SavedStateHandle handle) {
    return new PropertySettingsViewModel(application.get(), handle, countryStateDataSource.get(), propertiesImpl.get(), friendDataSource.get(), propertyUserDataSource.get());
  }
}
