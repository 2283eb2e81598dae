/*
 * Dagger Factory that builds DispatchViewModel_AssistedFactory from ten providers. It never calls
 * get() on those providers: it hands the Provider objects themselves to the new instance, so none
 * of the data sources or helpers are built until DispatchViewModel_AssistedFactory.create runs.
 * Each get() returns a new DispatchViewModel_AssistedFactory, with no caching here. create wraps
 * the providers in this factory, while newInstance builds the target directly, and get() goes
 * through newInstance so both paths construct it the same way.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import com.ralderio.android.app.home.guard.GuardDurationsImpl;
import com.ralderio.android.app.home.guard.GuardPricesImpl;
import com.ralderio.android.app.home.guard.GuardReportsImpl;
import com.ralderio.android.app.home.guard.ground.GroundActionsImpl;
import com.ralderio.android.app.home.guard.ground.GroundEventsImpl;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardIncidentDataSource;
import com.ralderio.android.data.GuardPreferenceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchViewModel_AssistedFactory_Factory implements Factory<DispatchViewModel_AssistedFactory> {
  /**
   * Field order mirrors the constructor parameters of DispatchViewModel_AssistedFactory, which
   * keeps the pass-through calls below in one-to-one order.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider;

  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  private final Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider;

  private final Provider<GuardDurationsImpl> guardDurationsImplProvider;

  private final Provider<GuardPricesImpl> guardPricesImplProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  private final Provider<GuardReportsImpl> guardReportsImplProvider;

  private final Provider<GroundActionsImpl> groundActionsImplProvider;

  private final Provider<GroundEventsImpl> groundEventsImplProvider;

  /**
   * Stores the providers only, so building this factory never triggers construction of any
   * dependency.
   */
  public DispatchViewModel_AssistedFactory_Factory(
      final Provider<Application> applicationProvider,
      final Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider,
      final Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      final Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      final Provider<GuardDurationsImpl> guardDurationsImplProvider,
      final Provider<GuardPricesImpl> guardPricesImplProvider,
      final Provider<PropertiesImpl> propertiesImplProvider,
      final Provider<GuardReportsImpl> guardReportsImplProvider,
      final Provider<GroundActionsImpl> groundActionsImplProvider,
      final Provider<GroundEventsImpl> groundEventsImplProvider) {
    this.applicationProvider = applicationProvider;
    this.guardPreferenceDataSourceProvider = guardPreferenceDataSourceProvider;
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
    this.guardIncidentDataSourceProvider = guardIncidentDataSourceProvider;
    this.guardDurationsImplProvider = guardDurationsImplProvider;
    this.guardPricesImplProvider = guardPricesImplProvider;
    this.propertiesImplProvider = propertiesImplProvider;
    this.guardReportsImplProvider = guardReportsImplProvider;
    this.groundActionsImplProvider = groundActionsImplProvider;
    this.groundEventsImplProvider = groundEventsImplProvider;
  }

  @Override
  public DispatchViewModel_AssistedFactory get() {
    // Passes the providers themselves, not provider.get() values, which is what keeps
    // DispatchViewModel_AssistedFactory lazy. Each argument has a distinct Provider type, so
    // putting two of them in the wrong order fails to compile.
    return newInstance(applicationProvider, guardPreferenceDataSourceProvider, guardEventsDataSourceProvider, guardIncidentDataSourceProvider, guardDurationsImplProvider, guardPricesImplProvider, propertiesImplProvider, guardReportsImplProvider, groundActionsImplProvider, groundEventsImplProvider);
  }

  /**
   * Static entry point that only wraps the given providers; it is equivalent to calling the
   * constructor.
   */
  public static DispatchViewModel_AssistedFactory_Factory create(
      final Provider<Application> applicationProvider,
      final Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider,
      final Provider<GuardEventsDataSource> guardEventsDataSourceProvider,
      final Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider,
      final Provider<GuardDurationsImpl> guardDurationsImplProvider,
      final Provider<GuardPricesImpl> guardPricesImplProvider,
      final Provider<PropertiesImpl> propertiesImplProvider,
      final Provider<GuardReportsImpl> guardReportsImplProvider,
      final Provider<GroundActionsImpl> groundActionsImplProvider,
      final Provider<GroundEventsImpl> groundEventsImplProvider) {
    return new DispatchViewModel_AssistedFactory_Factory(applicationProvider, guardPreferenceDataSourceProvider, guardEventsDataSourceProvider, guardIncidentDataSourceProvider, guardDurationsImplProvider, guardPricesImplProvider, propertiesImplProvider, guardReportsImplProvider, groundActionsImplProvider, groundEventsImplProvider);
  }

  /**
   * Builds the target straight from providers without needing an instance of this factory; get()
   * delegates here.
   */
  public static DispatchViewModel_AssistedFactory newInstance(
      final Provider<Application> application,
      final Provider<GuardPreferenceDataSource> guardPreferenceDataSource,
      final Provider<GuardEventsDataSource> guardEventsDataSource,
      final Provider<GuardIncidentDataSource> guardIncidentDataSource,
      final Provider<GuardDurationsImpl> guardDurationsImpl,
      final Provider<GuardPricesImpl> guardPricesImpl, final Provider<PropertiesImpl> propertiesImpl,
      final Provider<GuardReportsImpl> guardReportsImpl,
      final Provider<GroundActionsImpl> groundActionsImpl,
      final Provider<GroundEventsImpl> groundEventsImpl) {
    // Every call returns a fresh instance; nothing in this class shares one across callers.
    return new DispatchViewModel_AssistedFactory(application, guardPreferenceDataSource, guardEventsDataSource, guardIncidentDataSource, guardDurationsImpl, guardPricesImpl, propertiesImpl, guardReportsImpl, groundActionsImpl, groundEventsImpl);
  }
}
