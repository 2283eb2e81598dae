/*
 * Builds EcobeeAuthViewModel instances by combining a SavedStateHandle given at creation with an
 * Application and an EcobeeImpl resolved from injected providers each time create runs.
 */
package com.ralderio.android.app;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.ecobee.EcobeeImpl;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EcobeeAuthViewModel_AssistedFactory
    implements EcobeeAuthViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<EcobeeImpl> ecobeeImpl;

  @Inject
  public EcobeeAuthViewModel_AssistedFactory(Provider<Application> application,
      Provider<EcobeeImpl> ecobeeImpl) {
    this.application = application;
    this.ecobeeImpl = ecobeeImpl;
  }

  @Override
  public EcobeeAuthViewModel create(SavedStateHandle handle) {
    // Both providers are queried on every create call, so the scoping of EcobeeImpl decides
    // whether view models share one instance.
    return new EcobeeAuthViewModel(application.get(), handle, ecobeeImpl.get());
  }
}
