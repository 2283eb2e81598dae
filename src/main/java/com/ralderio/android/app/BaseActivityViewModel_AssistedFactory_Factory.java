/*
 * Supplies BaseActivityViewModel_AssistedFactory objects to the dependency graph through the
 * Factory interface. It holds the same two providers the assisted factory needs and passes them on
 * without resolving them. The application and data source are therefore fetched only when a view
 * model is created, not when this factory is built.
 */
package com.ralderio.android.app;

import android.app.Application;

import com.ralderio.android.data.SupportVersionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseActivityViewModel_AssistedFactory_Factory implements Factory<BaseActivityViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<SupportVersionDataSource> minSupportVersionDataSourceProvider;

  public BaseActivityViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<SupportVersionDataSource> minSupportVersionDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.minSupportVersionDataSourceProvider = minSupportVersionDataSourceProvider;
  }

  @Override
  public BaseActivityViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their values, so each get returns a new assisted
    // factory that shares the same providers.
    return newInstance(applicationProvider, minSupportVersionDataSourceProvider);
  }

  /**
   * Static counterpart of the constructor; it wraps the two providers without resolving either
   * one.
   */
  public static BaseActivityViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<SupportVersionDataSource> minSupportVersionDataSourceProvider) {
    return new BaseActivityViewModel_AssistedFactory_Factory(applicationProvider, minSupportVersionDataSourceProvider);
  }

  public static BaseActivityViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<SupportVersionDataSource> minSupportVersionDataSource) {
    return new BaseActivityViewModel_AssistedFactory(application, minSupportVersionDataSource);
  }
}
