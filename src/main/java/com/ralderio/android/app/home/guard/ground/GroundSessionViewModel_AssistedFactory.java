/*
 * Creates GroundSessionViewModel instances for a given SavedStateHandle. The application and three
 * data sources are drawn from stored providers on each create call. Unlike the ending screen's
 * factory, it takes no preference data source.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GroundDataSource;
import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardPriceDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GroundSessionViewModel_AssistedFactory implements GroundSessionViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GroundDataSource> groundDataSource;

  private final Provider<GuardEventsDataSource> guardEventsDataSource;

  private final Provider<GuardPriceDataSource> guardPriceDataSource;

  @Inject
  public GroundSessionViewModel_AssistedFactory(Provider<Application> application,
      Provider<GroundDataSource> groundDataSource,
      Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GuardPriceDataSource> guardPriceDataSource) {
    this.application = application;
    this.groundDataSource = groundDataSource;
    this.guardEventsDataSource = guardEventsDataSource;
    this.guardPriceDataSource = guardPriceDataSource;
  }

  @Override
  public GroundSessionViewModel create(SavedStateHandle handle) {
    // The order here is ground, events, price, which differs from the ending factory's
    // events-then-ground order. Keep it in step with the view model constructor when editing.
    return new GroundSessionViewModel(application.get(), handle, groundDataSource.get(), guardEventsDataSource.get(), guardPriceDataSource.get());
  }
}
