/*
 * Builds DispatchCancelledViewModel instances from a caller-supplied SavedStateHandle together
 * with the Application and the two data sources, which are injected as providers.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardPriceDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DispatchCancelledViewModel_AssistedFactory implements DispatchCancelledViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardEventsDataSource> guardEventsDataSource;

  private final Provider<GuardPriceDataSource> guardPriceDataSource;

  @Inject
  public DispatchCancelledViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GuardPriceDataSource> guardPriceDataSource) {
    this.application = application;
    this.guardEventsDataSource = guardEventsDataSource;
    this.guardPriceDataSource = guardPriceDataSource;
  }

  @Override
  public DispatchCancelledViewModel create(SavedStateHandle savedStateHandle) {
    // Each create call resolves the three providers again, while the SavedStateHandle comes only
    // from the caller; every call constructs a new view model.
    return new DispatchCancelledViewModel(application.get(), savedStateHandle, guardEventsDataSource.get(), guardPriceDataSource.get());
  }
}
