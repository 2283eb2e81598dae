/*
 * Builds a GroundEndingViewModel around a SavedStateHandle supplied at creation time. The
 * application and four data sources come from injected Providers. The providers are only stored
 * when this factory is constructed. Each create call asks every provider for a value, so the
 * scoping of those bindings decides whether separate view models share an instance.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GroundDataSource;
import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardPreferenceDataSource;
import com.ralderio.android.data.GuardPriceDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GroundEndingViewModel_AssistedFactory implements GroundEndingViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardEventsDataSource> guardEventsDataSource;

  private final Provider<GroundDataSource> groundDataSource;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSource;

  private final Provider<GuardPriceDataSource> guardPriceDataSource;

  @Inject
  public GroundEndingViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GroundDataSource> groundDataSource,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSource,
      Provider<GuardPriceDataSource> guardPriceDataSource) {
    this.application = application;
    this.guardEventsDataSource = guardEventsDataSource;
    this.groundDataSource = groundDataSource;
    this.guardPreferenceDataSource = guardPreferenceDataSource;
    this.guardPriceDataSource = guardPriceDataSource;
  }

  @Override
  public GroundEndingViewModel create(SavedStateHandle handle) {
    // The handle goes second, between the application and the data sources. The data sources
    // follow in the field order: events, ground, preference, price.
    return new GroundEndingViewModel(application.get(), handle, guardEventsDataSource.get(), groundDataSource.get(), guardPreferenceDataSource.get(), guardPriceDataSource.get());
  }
}
