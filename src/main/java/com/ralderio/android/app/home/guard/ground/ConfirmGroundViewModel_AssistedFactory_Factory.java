/*
 * Dagger factory that produces ConfirmGroundViewModel_AssistedFactory: create stores the three
 * providers, get passes them on through newInstance, and newInstance calls the @Inject
 * constructor. The providers are handed over unopened, so no application or data source is
 * resolved until the assisted factory builds a view model.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import com.ralderio.android.data.GroundDataSource;
import com.ralderio.android.data.GuardPreferenceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmGroundViewModel_AssistedFactory_Factory implements Factory<ConfirmGroundViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider;

  private final Provider<GroundDataSource> groundDataSourceProvider;

  public ConfirmGroundViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider,
      Provider<GroundDataSource> groundDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardPreferenceDataSourceProvider = guardPreferenceDataSourceProvider;
    this.groundDataSourceProvider = groundDataSourceProvider;
  }

  @Override
  public ConfirmGroundViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory that wraps the same three providers.
    return newInstance(applicationProvider, guardPreferenceDataSourceProvider, groundDataSourceProvider);
  }

  public static ConfirmGroundViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider,
      Provider<GroundDataSource> groundDataSourceProvider) {
    return new ConfirmGroundViewModel_AssistedFactory_Factory(applicationProvider, guardPreferenceDataSourceProvider, groundDataSourceProvider);
  }

  // Takes providers, not resolved values, because the assisted factory's constructor stores
  // providers; compare GroundActionsImpl_Factory.newInstance, which takes a resolved
  // GroundDataSource.
  public static ConfirmGroundViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSource,
      Provider<GroundDataSource> groundDataSource) {
    return new ConfirmGroundViewModel_AssistedFactory(application, guardPreferenceDataSource, groundDataSource);
  }
}
