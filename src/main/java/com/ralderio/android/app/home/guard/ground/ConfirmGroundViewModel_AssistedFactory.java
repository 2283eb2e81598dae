/*
 * Builds ConfirmGroundViewModel instances for a caller that supplies only the SavedStateHandle.
 * The application and both data sources come from injected providers, which are read again on
 * every create call.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GroundDataSource;
import com.ralderio.android.data.GuardPreferenceDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ConfirmGroundViewModel_AssistedFactory implements ConfirmGroundViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSource;

  private final Provider<GroundDataSource> groundDataSource;

  @Inject
  public ConfirmGroundViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSource,
      Provider<GroundDataSource> groundDataSource) {
    this.application = application;
    this.guardPreferenceDataSource = guardPreferenceDataSource;
    this.groundDataSource = groundDataSource;
  }

  @Override
  public ConfirmGroundViewModel create(SavedStateHandle handle) {
    // Providers are read here, not in the constructor, so each view model gets whatever instance
    // each provider returns at creation time.
    return new ConfirmGroundViewModel(application.get(), handle, guardPreferenceDataSource.get(), groundDataSource.get());
  }
}
