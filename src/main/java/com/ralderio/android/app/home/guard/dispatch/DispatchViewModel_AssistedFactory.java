/*
 * Builds DispatchViewModel instances for the DispatchViewModel.Factory interface, combining a
 * SavedStateHandle supplied at call time with ten injected dependencies. Each dependency is held
 * as a Provider and resolved only inside create, so constructing this factory does no work beyond
 * storing references. Every create call asks each provider again, so whether two view models share
 * a data source or helper depends on how those providers are scoped.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.home.guard.GuardDurationsImpl;
import com.ralderio.android.app.home.guard.GuardPricesImpl;
import com.ralderio.android.app.home.guard.GuardReportsImpl;
import com.ralderio.android.app.home.guard.ground.GroundActionsImpl;
import com.ralderio.android.app.home.guard.ground.GroundEventsImpl;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardIncidentDataSource;
import com.ralderio.android.data.GuardPreferenceDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DispatchViewModel_AssistedFactory implements DispatchViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSource;

  private final Provider<GuardEventsDataSource> guardEventsDataSource;

  private final Provider<GuardIncidentDataSource> guardIncidentDataSource;

  private final Provider<GuardDurationsImpl> guardDurationsImpl;

  private final Provider<GuardPricesImpl> guardPricesImpl;

  private final Provider<PropertiesImpl> propertiesImpl;

  private final Provider<GuardReportsImpl> guardReportsImpl;

  private final Provider<GroundActionsImpl> groundActionsImpl;

  private final Provider<GroundEventsImpl> groundEventsImpl;

  /**
   * Dagger supplies all ten providers through this constructor; the parameter order matches the
   * one DispatchViewModel_AssistedFactory_Factory.newInstance uses.
   */
  @Inject
  public DispatchViewModel_AssistedFactory(final Provider<Application> application,
      final Provider<GuardPreferenceDataSource> guardPreferenceDataSource,
      final Provider<GuardEventsDataSource> guardEventsDataSource,
      final Provider<GuardIncidentDataSource> guardIncidentDataSource,
      final Provider<GuardDurationsImpl> guardDurationsImpl,
      final Provider<GuardPricesImpl> guardPricesImpl,
      final Provider<PropertiesImpl> propertiesImpl,
      final Provider<GuardReportsImpl> guardReportsImpl,
      final Provider<GroundActionsImpl> groundActionsImpl,
      final Provider<GroundEventsImpl> groundEventsImpl) {
    this.application = application;
    this.guardPreferenceDataSource = guardPreferenceDataSource;
    this.guardEventsDataSource = guardEventsDataSource;
    this.guardIncidentDataSource = guardIncidentDataSource;
    this.guardDurationsImpl = guardDurationsImpl;
    this.guardPricesImpl = guardPricesImpl;
    this.propertiesImpl = propertiesImpl;
    this.guardReportsImpl = guardReportsImpl;
    this.groundActionsImpl = groundActionsImpl;
    this.groundEventsImpl = groundEventsImpl;
  }

  @Override
  public DispatchViewModel create(SavedStateHandle handle) {
    // Argument order must match DispatchViewModel's constructor: the application first, then the
    // caller's handle unchanged, then each remaining provider's value in field order.
    return new DispatchViewModel(application.get(), handle, guardPreferenceDataSource.get(), guardEventsDataSource.get(), guardIncidentDataSource.get(), guardDurationsImpl.get(), guardPricesImpl.get(), propertiesImpl.get(), guardReportsImpl.get(), groundActionsImpl.get(), groundEventsImpl.get());
  }
}
