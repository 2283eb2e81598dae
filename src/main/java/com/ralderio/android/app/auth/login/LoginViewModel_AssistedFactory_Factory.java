/*
 * Supplies LoginViewModel_AssistedFactory instances: it keeps the Application and
 * AuthorizationDataSource2 providers and, on each get, passes the providers themselves, not their
 * values, to a new assisted factory.
 */
package com.ralderio.android.app.auth.login;

import android.app.Application;

import com.ralderio.android.data.AuthorizationDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthorizationDataSource2> authorizationDataSourceProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<AuthorizationDataSource2> authorizationDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.authorizationDataSourceProvider = authorizationDataSourceProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // Passing providers defers reading the application and data source until the assisted
    // factory's create runs, so no dependency is resolved when this get is called.
    return newInstance(applicationProvider, authorizationDataSourceProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthorizationDataSource2> authorizationDataSourceProvider) {
    return new LoginViewModel_AssistedFactory_Factory(applicationProvider, authorizationDataSourceProvider);
  }

  /**
   * Each call returns a new assisted factory; nothing here caches it.
   */
  public static LoginViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<AuthorizationDataSource2> authorizationDataSource) {
    return new LoginViewModel_AssistedFactory(application, authorizationDataSource);
  }
}
