/*
 * Lets the dependency graph construct CreatePropertyViewModel_AssistedFactory. It stores four
 * providers and hands the providers themselves, not their values, to the assisted factory. No
 * dependency is resolved at this level; resolution waits until the assisted factory's create()
 * runs for a specific SavedStateHandle. create() builds this factory, get() returns a fresh
 * assisted factory each time, and newInstance() holds the constructor call so it can also be used
 * directly.
 */
package com.ralderio.android.app.property.setup;

import android.app.Application;

import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.app.property.SelectPropertyImpl;
import com.ralderio.android.data.CountryStateDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePropertyViewModel_AssistedFactory_Factory implements Factory<CreatePropertyViewModel_AssistedFactory> {
  /**
   * Kept as providers, never resolved here, because the assisted factory expects providers in its
   * constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CountryStateDataSource> countryStateDataSourceProvider;

  private final Provider<SelectPropertyImpl> selectPropertyImplProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  public CreatePropertyViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<CountryStateDataSource> countryStateDataSourceProvider,
      Provider<SelectPropertyImpl> selectPropertyImplProvider,
      Provider<PropertiesImpl> propertiesImplProvider) {
    this.applicationProvider = applicationProvider;
    this.countryStateDataSourceProvider = countryStateDataSourceProvider;
    this.selectPropertyImplProvider = selectPropertyImplProvider;
    this.propertiesImplProvider = propertiesImplProvider;
  }

  @Override
  public CreatePropertyViewModel_AssistedFactory get() {
    // Each get() returns a new CreatePropertyViewModel_AssistedFactory; any sharing of one
    // instance comes from scoping applied where this factory is bound.
    return newInstance(applicationProvider, countryStateDataSourceProvider, selectPropertyImplProvider, propertiesImplProvider);
  }

  public static CreatePropertyViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<CountryStateDataSource> countryStateDataSourceProvider,
      Provider<SelectPropertyImpl> selectPropertyImplProvider,
      Provider<PropertiesImpl> propertiesImplProvider) {
    return new CreatePropertyViewModel_AssistedFactory_Factory(applicationProvider, countryStateDataSourceProvider, selectPropertyImplProvider, propertiesImplProvider);
  }

  /**
   * Passing providers rather than values keeps creation lazy: building the assisted factory does
   * not construct the data source or property objects.
   */
  public static CreatePropertyViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<CountryStateDataSource> countryStateDataSourceProvider,
      Provider<SelectPropertyImpl> selectPropertyImplProvider,
      Provider<PropertiesImpl> propertiesImplProvider) {
    return new CreatePropertyViewModel_AssistedFactory(applicationProvider, countryStateDataSourceProvider, selectPropertyImplProvider, propertiesImplProvider);
  }
}
