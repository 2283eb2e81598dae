/*
 * Builds PropertiesViewModel instances from a caller-supplied SavedStateHandle. The injected
 * providers supply the Application, SelectPropertyImpl and PropertiesImpl, and create combines
 * them with the handle into a new view model.
 */
package com.ralderio.android.app.property;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PropertiesViewModel_AssistedFactory implements PropertiesViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<SelectPropertyImpl> selectPropertyImpl;

  private final Provider<PropertiesImpl> propertiesImpl;

  @Inject
  public PropertiesViewModel_AssistedFactory(Provider<Application> application,
      Provider<SelectPropertyImpl> selectPropertyImpl, Provider<PropertiesImpl> propertiesImpl) {
    this.application = application;
    this.selectPropertyImpl = selectPropertyImpl;
    this.propertiesImpl = propertiesImpl;
  }

  @Override
  public PropertiesViewModel create(SavedStateHandle handle) {
    // The providers are resolved at each create call, so each view model gets whatever those
    // providers return at that moment.
    return new PropertiesViewModel(application.get(), handle, selectPropertyImpl.get(), propertiesImpl.get());
  }
}
