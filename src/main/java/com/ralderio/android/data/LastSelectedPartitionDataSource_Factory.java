/*
 * Lets Dagger build LastSelectedPartitionDataSource from the Application and a SharedPreferences
 * instance. create only stores both providers; get() reads them, application first, and passes
 * them to newInstance, which calls the constructor, so every get() yields a new
 * LastSelectedPartitionDataSource.
 */
package com.ralderio.android.data;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastSelectedPartitionDataSource_Factory implements Factory<LastSelectedPartitionDataSource> {
  private final Provider<Application> applicationProvider;

  /**
   * The preferences file this provider returns is decided by its binding, not here; the factory
   * passes whatever SharedPreferences it gets straight to the constructor.
   */
  private final Provider<SharedPreferences> lastSelectedPartitionPreferenceProvider;

  public LastSelectedPartitionDataSource_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> lastSelectedPartitionPreferenceProvider) {
    this.applicationProvider = applicationProvider;
    this.lastSelectedPartitionPreferenceProvider = lastSelectedPartitionPreferenceProvider;
  }

  @Override
  public LastSelectedPartitionDataSource get() {
    return newInstance(applicationProvider.get(), lastSelectedPartitionPreferenceProvider.get());
  }

  public static LastSelectedPartitionDataSource_Factory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> lastSelectedPartitionPreferenceProvider) {
    return new LastSelectedPartitionDataSource_Factory(applicationProvider, lastSelectedPartitionPreferenceProvider);
  }

  public static LastSelectedPartitionDataSource newInstance(Application application,
      SharedPreferences lastSelectedPartitionPreference) {
    return new LastSelectedPartitionDataSource(application, lastSelectedPartitionPreference);
  }
}
