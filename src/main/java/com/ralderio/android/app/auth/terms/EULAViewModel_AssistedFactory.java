/*
 * Creates an EULAViewModel from a SavedStateHandle given by the caller and an Application taken
 * from the injected Provider.
 */
package com.ralderio.android.app.auth.terms;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EULAViewModel_AssistedFactory implements EULAViewModel.Factory {
  private final Provider<Application> application;

  @Inject
  public EULAViewModel_AssistedFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public EULAViewModel create(SavedStateHandle handle) {
    // The Provider is asked on each create call, so no Application is fetched until a view model
    // is built.
    return new EULAViewModel(application.get(), handle);
  }
}
