/*
 * Builds a GuardHistoryViewModel from a SavedStateHandle passed in by the caller, plus an
 * Application and a GuardIncidentsRepository taken from injected providers.
 */
package com.ralderio.android.app.home.guard.history;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.repository.GuardIncidentsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GuardHistoryViewModel_AssistedFactory implements GuardHistoryViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardIncidentsRepository> guardIncidentsRepository;

  @Inject
  public GuardHistoryViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardIncidentsRepository> guardIncidentsRepository) {
    this.application = application;
    this.guardIncidentsRepository = guardIncidentsRepository;
  }

  @Override
  public GuardHistoryViewModel create(SavedStateHandle handle) {
    // Reads both providers on every create call, so each new ViewModel gets whatever instances
    // they return at that time.
    return new GuardHistoryViewModel(application.get(), handle, guardIncidentsRepository.get());
  }
}
