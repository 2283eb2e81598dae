package com.ralderio.android.app.setting;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.PropertyDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PropertiesViewModel_AssistedFactory implements PropertiesViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<PropertyDataSource> propertyDataSource;

  @Inject
  public PropertiesViewModel_AssistedFactory(Provider<Application> application,
      Provider<PropertyDataSource> propertyDataSource) {
    this.application = application;
    this.propertyDataSource = propertyDataSource;
  }

  /**
   * Argument order must match PropertiesViewModel's constructor: application, handle, data source.
   */
  @Override
  public PropertiesViewModel create(SavedStateHandle handle) {
    return new PropertiesViewModel(application.get(), handle, propertyDataSource.get());
  }
}
