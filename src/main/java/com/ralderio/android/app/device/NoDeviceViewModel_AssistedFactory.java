/*
 * Builds NoDeviceViewModel instances on request. It pairs the caller's SavedStateHandle with the
 * application and a PropertiesImpl, both taken from stored providers when create is called.
 */
package com.ralderio.android.app.device;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.property.PropertiesImpl;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NoDeviceViewModel_AssistedFactory implements NoDeviceViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<PropertiesImpl> propertiesImpl;

  @Inject
  public NoDeviceViewModel_AssistedFactory(Provider<Application> application,
      Provider<PropertiesImpl> propertiesImpl) {
    this.application = application;
    this.propertiesImpl = propertiesImpl;
  }

  @Override
  public NoDeviceViewModel create(SavedStateHandle handle) {
    // Both providers are resolved on each create call, so whether PropertiesImpl is shared depends
    // on how its provider is scoped.
    return new NoDeviceViewModel(application.get(), handle, propertiesImpl.get());
  }
}
