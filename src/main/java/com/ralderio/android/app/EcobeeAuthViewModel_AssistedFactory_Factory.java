/*
 * Hands EcobeeAuthViewModel_AssistedFactory objects to the dependency graph through the Factory
 * interface. It keeps the Application and EcobeeImpl providers and passes them on unresolved, so
 * neither dependency is fetched until a view model is created.
 */
package com.ralderio.android.app;

import android.app.Application;

import com.ralderio.android.app.ecobee.EcobeeImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcobeeAuthViewModel_AssistedFactory_Factory implements Factory<EcobeeAuthViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<EcobeeImpl> ecobeeImplProvider;

  public EcobeeAuthViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<EcobeeImpl> ecobeeImplProvider) {
    this.applicationProvider = applicationProvider;
    this.ecobeeImplProvider = ecobeeImplProvider;
  }

  @Override
  public EcobeeAuthViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory around the same two providers.
    return newInstance(applicationProvider, ecobeeImplProvider);
  }

  public static EcobeeAuthViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<EcobeeImpl> ecobeeImplProvider) {
    return new EcobeeAuthViewModel_AssistedFactory_Factory(applicationProvider, ecobeeImplProvider);
  }

  /**
   * Lets a caller build the assisted factory directly from providers, without an instance of this
   * class.
   */
  public static EcobeeAuthViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<EcobeeImpl> ecobeeImpl) {
    return new EcobeeAuthViewModel_AssistedFactory(application, ecobeeImpl);
  }
}
