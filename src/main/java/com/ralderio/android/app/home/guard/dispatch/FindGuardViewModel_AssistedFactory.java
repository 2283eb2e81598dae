/*
 * Builds FindGuardViewModel instances whose SavedStateHandle is only known at creation time,
 * alongside dependencies that come from injection. The constructor stores providers rather than
 * values. Each create call resolves the Application and both data sources at that moment.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardIncidentDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FindGuardViewModel_AssistedFactory implements FindGuardViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardEventsDataSource> guardEventsDataSource;

  private final Provider<GuardIncidentDataSource> guardIncidentDataSource;

  @Inject
  public FindGuardViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GuardIncidentDataSource> guardIncidentDataSource) {
    this.application = application;
    this.guardEventsDataSource = guardEventsDataSource;
    this.guardIncidentDataSource = guardIncidentDataSource;
  }

  @Override
  public FindGuardViewModel create(SavedStateHandle handle) {
    // The handle is the only argument not taken from a provider and is passed through unchanged as
    // the second constructor argument.
    return new FindGuardViewModel(application.get(), handle, guardEventsDataSource.get(), guardIncidentDataSource.get());
  }
}
