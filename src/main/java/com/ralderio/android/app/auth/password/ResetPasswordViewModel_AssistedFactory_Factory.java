/*
 * Dagger factory for ResetPasswordViewModel_AssistedFactory. It holds the Application and
 * AuthorizationDataSource2 providers and, on each get, wraps them in a new assisted factory
 * without resolving them.
 */
package com.ralderio.android.app.auth.password;

import android.app.Application;

import com.ralderio.android.data.AuthorizationDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_AssistedFactory_Factory implements Factory<ResetPasswordViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthorizationDataSource2> authorizationDataSource2Provider;

  public ResetPasswordViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<AuthorizationDataSource2> authorizationDataSource2Provider) {
    this.applicationProvider = applicationProvider;
    this.authorizationDataSource2Provider = authorizationDataSource2Provider;
  }

  @Override
  public ResetPasswordViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their values. The application and data source are
    // obtained only later, when the assisted factory's create runs.
    return newInstance(applicationProvider, authorizationDataSource2Provider);
  }

  public static ResetPasswordViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthorizationDataSource2> authorizationDataSource2Provider) {
    return new ResetPasswordViewModel_AssistedFactory_Factory(applicationProvider, authorizationDataSource2Provider);
  }

  /**
   * Static entry point that a component can call with its own providers instead of building a
   * Factory instance.
   */
  public static ResetPasswordViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<AuthorizationDataSource2> authorizationDataSource2) {
    return new ResetPasswordViewModel_AssistedFactory(application, authorizationDataSource2);
  }
}
