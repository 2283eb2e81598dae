/*
 * Dagger factory that supplies NoDeviceViewModel_AssistedFactory. It passes its two providers
 * along unresolved, and the assisted factory only calls get on them inside its own create. The
 * static create and newInstance let component code wire this factory, or build the assisted
 * factory, directly.
 */
package com.ralderio.android.app.device;

import android.app.Application;

import com.ralderio.android.app.property.PropertiesImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoDeviceViewModel_AssistedFactory_Factory implements Factory<NoDeviceViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  public NoDeviceViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<PropertiesImpl> propertiesImplProvider) {
    this.applicationProvider = applicationProvider;
    this.propertiesImplProvider = propertiesImplProvider;
  }

  @Override
  public NoDeviceViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each call and hands over the Provider objects, not their
    // values; nothing is cached here.
    return newInstance(applicationProvider, propertiesImplProvider);
  }

  public static NoDeviceViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<PropertiesImpl> propertiesImplProvider) {
    return new NoDeviceViewModel_AssistedFactory_Factory(applicationProvider, propertiesImplProvider);
  }

  public static NoDeviceViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<PropertiesImpl> propertiesImpl) {
    return new NoDeviceViewModel_AssistedFactory(application, propertiesImpl);
  }
}
