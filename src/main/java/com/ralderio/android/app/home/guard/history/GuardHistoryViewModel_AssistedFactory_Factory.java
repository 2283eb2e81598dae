/*
 * Supplies GuardHistoryViewModel_AssistedFactory instances to the dependency graph and passes
 * along the Application and GuardIncidentsRepository providers themselves, not resolved values.
 * Because only providers are handed on, the application and repository are fetched later, when the
 * assisted factory builds a ViewModel, not when this get() runs.
 */
package com.ralderio.android.app.home.guard.history;

import android.app.Application;

import com.ralderio.android.repository.GuardIncidentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardHistoryViewModel_AssistedFactory_Factory implements Factory<GuardHistoryViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardIncidentsRepository> guardIncidentsRepositoryProvider;

  public GuardHistoryViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GuardIncidentsRepository> guardIncidentsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.guardIncidentsRepositoryProvider = guardIncidentsRepositoryProvider;
  }

  @Override
  public GuardHistoryViewModel_AssistedFactory get() {
    // Each get() builds a new assisted factory around the same two providers.
    return newInstance(applicationProvider, guardIncidentsRepositoryProvider);
  }

  public static GuardHistoryViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardIncidentsRepository> guardIncidentsRepositoryProvider) {
    return new GuardHistoryViewModel_AssistedFactory_Factory(applicationProvider, guardIncidentsRepositoryProvider);
  }

  public static GuardHistoryViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<GuardIncidentsRepository> guardIncidentsRepositoryProvider) {
    // Static path for callers that already hold the providers and need no Factory wrapper.
    return new GuardHistoryViewModel_AssistedFactory(applicationProvider, guardIncidentsRepositoryProvider);
  }
}
