/*
 * Implements EndGroundViewModel.Factory by combining the caller's SavedStateHandle with an
 * application and a GroundDataSource, both taken from injected providers.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GroundDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EndGroundViewModel_AssistedFactory implements EndGroundViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GroundDataSource> groundDataSource;

  @Inject
  public EndGroundViewModel_AssistedFactory(Provider<Application> application,
      Provider<GroundDataSource> groundDataSource) {
    this.application = application;
    this.groundDataSource = groundDataSource;
  }

  @Override
  public EndGroundViewModel create(SavedStateHandle handle) {
    // Each create call reads both providers again, so this factory caches no instance between view
    // models.
    return new EndGroundViewModel(application.get(), handle, groundDataSource.get());
  }
}
