/*
 * Creates CancelDispatchViewModel instances for the CancelDispatchViewModel.Factory interface. The
 * caller supplies the SavedStateHandle, and injected providers supply the Application and the
 * incident, events and price data sources.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardIncidentDataSource;
import com.ralderio.android.data.GuardPriceDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CancelDispatchViewModel_AssistedFactory implements CancelDispatchViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardIncidentDataSource> guardIncidentDataSource;

  private final Provider<GuardEventsDataSource> guardEventsDataSource;

  private final Provider<GuardPriceDataSource> guardPriceDataSource;

  /**
   * Marked for injection, so the dependency graph can build this factory from the four providers.
   */
  @Inject
  public CancelDispatchViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardIncidentDataSource> guardIncidentDataSource,
      Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GuardPriceDataSource> guardPriceDataSource) {
    this.application = application;
    this.guardIncidentDataSource = guardIncidentDataSource;
    this.guardEventsDataSource = guardEventsDataSource;
    this.guardPriceDataSource = guardPriceDataSource;
  }

  @Override
  public CancelDispatchViewModel create(SavedStateHandle handle) {
    // All four providers are queried on each create call, in the order the view model constructor
    // takes them: application, incident, events, then price.
    return new CancelDispatchViewModel(application.get(), handle, guardIncidentDataSource.get(), guardEventsDataSource.get(), guardPriceDataSource.get());
  }
}
