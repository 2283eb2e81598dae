/*
 * Creates CreatePropertyViewModel instances that need a SavedStateHandle, which is only known at
 * creation time. Injected providers supply the application, the country/state data source,
 * SelectPropertyImpl and PropertiesImpl. create() combines them with the handle passed in, calling
 * get() on each provider per view model, so unscoped dependencies are built anew for each one.
 */
package com.ralderio.android.app.property.setup;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.app.property.SelectPropertyImpl;
import com.ralderio.android.data.CountryStateDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CreatePropertyViewModel_AssistedFactory implements CreatePropertyViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<CountryStateDataSource> countryStateDataSource;

  private final Provider<SelectPropertyImpl> selectPropertyImpl;

  private final Provider<PropertiesImpl> propertiesImpl;

  @Inject
  public CreatePropertyViewModel_AssistedFactory(Provider<Application> application,
      Provider<CountryStateDataSource> countryStateDataSource,
      Provider<SelectPropertyImpl> selectPropertyImpl, Provider<PropertiesImpl> propertiesImpl) {
    this.application = application;
    this.countryStateDataSource = countryStateDataSource;
    this.selectPropertyImpl = selectPropertyImpl;
    this.propertiesImpl = propertiesImpl;
  }

  @Override
  public CreatePropertyViewModel create(SavedStateHandle handle) {
    // Argument order must match the constructor: application, handle, data source,
    // select-property, properties.
    return new CreatePropertyViewModel(application.get(), handle, countryStateDataSource.get(), selectPropertyImpl.get(), propertiesImpl.get());
  }
}
