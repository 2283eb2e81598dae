/*
 * Creates a PossibleBreakInViewModel for a given SavedStateHandle. The application and
 * GroundDataSource are resolved from their providers on every create call, so each view model gets
 * whatever instances those bindings supply.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GroundDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PossibleBreakInViewModel_AssistedFactory implements PossibleBreakInViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GroundDataSource> groundDataSource;

  @Inject
  public PossibleBreakInViewModel_AssistedFactory(Provider<Application> application,
      Provider<GroundDataSource> groundDataSource) {
    this.application = application;
    this.groundDataSource = groundDataSource;
  }

  @Override
  public PossibleBreakInViewModel create(SavedStateHandle handle) {
    return new PossibleBreakInViewModel(application.get(), handle, groundDataSource.get());
  }
}
