/*
 * Builds a SetupProgressViewModel from a SavedStateHandle supplied by the caller plus the
 * Application taken from an injected provider.
 */
package com.ralderio.android.app.safe.setup;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SetupProgressViewModel_AssistedFactory implements SetupProgressViewModel.Factory {
  private final Provider<Application> application;

  @Inject
  public SetupProgressViewModel_AssistedFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public SetupProgressViewModel create(SavedStateHandle handle) {
    // The Application is fetched from the provider on each create call, not when the factory is
    // constructed.
    return new SetupProgressViewModel(application.get(), handle);
  }
}
