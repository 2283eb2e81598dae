/*
 * Builds DispatchPreferenceViewModel_AssistedFactory instances for Dagger. get() and the static
 * newInstance pass along the Application and GuardPreferenceDataSource providers themselves, not
 * their values. The assisted factory therefore resolves them only when it creates a view model.
 * create wraps the two providers in this factory for use elsewhere in the graph.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import com.ralderio.android.data.GuardPreferenceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchPreferenceViewModel_AssistedFactory_Factory implements Factory<DispatchPreferenceViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider;

  public DispatchPreferenceViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardPreferenceDataSourceProvider = guardPreferenceDataSourceProvider;
  }

  @Override
  public DispatchPreferenceViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory. Any scoping or reuse would have to come from the
    // binding that uses this factory.
    return newInstance(applicationProvider, guardPreferenceDataSourceProvider);
  }

  public static DispatchPreferenceViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider) {
    return new DispatchPreferenceViewModel_AssistedFactory_Factory(applicationProvider, guardPreferenceDataSourceProvider);
  }

  /**
   * Providers are forwarded unresolved, so nothing is read from them until the assisted factory's
   * create method runs.
   */
  public static DispatchPreferenceViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider) {
    return new DispatchPreferenceViewModel_AssistedFactory(applicationProvider, guardPreferenceDataSourceProvider);
  }
}
