/*
 * Builds PropertiesViewModel instances from a SavedStateHandle. The Application and the
 * PropertyDataSource come from providers that are stored at construction and read on each create
 * call.
 */
package com.ralderio.android.app.notification;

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

  @Override
  public PropertiesViewModel create(SavedStateHandle handle) {
    // Every call returns a new view model and reads both providers again.
    return new PropertiesViewModel(application.get(), handle, propertyDataSource.get());
  }
}
