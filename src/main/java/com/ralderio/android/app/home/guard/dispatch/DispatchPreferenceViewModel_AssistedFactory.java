/*
 * Creates DispatchPreferenceViewModel instances around the SavedStateHandle passed at creation
 * time. The Application and GuardPreferenceDataSource are taken from providers, so each create
 * call gets whatever those bindings return at that moment.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardPreferenceDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DispatchPreferenceViewModel_AssistedFactory implements DispatchPreferenceViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSource;

  @Inject
  public DispatchPreferenceViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSource) {
    this.application = application;
    this.guardPreferenceDataSource = guardPreferenceDataSource;
  }

  @Override
  public DispatchPreferenceViewModel create(SavedStateHandle handle) {
    // The providers are read on each call rather than at construction, so this factory can exist
    // before those dependencies are needed.
    return new DispatchPreferenceViewModel(application.get(), handle, guardPreferenceDataSource.get());
  }
}
