/*
 * Creates PropertiesViewModel_AssistedFactory objects for Dagger. Unlike the other factories here,
 * get() passes the three providers themselves to newInstance rather than their values. No
 * Application, SelectPropertyImpl or PropertiesImpl is built until the assisted factory's create
 * is called. The constructor and create only store the providers.
 */
package com.ralderio.android.app.property;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesViewModel_AssistedFactory_Factory implements Factory<PropertiesViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<SelectPropertyImpl> selectPropertyImplProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  public PropertiesViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<SelectPropertyImpl> selectPropertyImplProvider,
      Provider<PropertiesImpl> propertiesImplProvider) {
    this.applicationProvider = applicationProvider;
    this.selectPropertyImplProvider = selectPropertyImplProvider;
    this.propertiesImplProvider = propertiesImplProvider;
  }

  @Override
  public PropertiesViewModel_AssistedFactory get() {
    // Passing providers defers resolution; each later create on the returned object draws new
    // values from them.
    return newInstance(applicationProvider, selectPropertyImplProvider, propertiesImplProvider);
  }

  public static PropertiesViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<SelectPropertyImpl> selectPropertyImplProvider,
      Provider<PropertiesImpl> propertiesImplProvider) {
    return new PropertiesViewModel_AssistedFactory_Factory(applicationProvider, selectPropertyImplProvider, propertiesImplProvider);
  }

  public static PropertiesViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<SelectPropertyImpl> selectPropertyImpl,
      Provider<PropertiesImpl> propertiesImpl) {
    // Arguments keep the assisted factory constructor's order: application, then select-property,
    // then properties.
    return new PropertiesViewModel_AssistedFactory(application, selectPropertyImpl, propertiesImpl);
  }
}
