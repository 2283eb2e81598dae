/*
 * Supplies SignUpViewModel_AssistedFactory instances to the injection graph. create stores two
 * providers. get passes those providers, not their values, to newInstance, so the Application and
 * the data source are resolved only when the assisted factory builds a view model.
 */
package com.ralderio.android.app.auth.registration;

import android.app.Application;

import com.ralderio.android.data.AuthorizationDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_AssistedFactory_Factory implements Factory<SignUpViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthorizationDataSource2> authorizationDataSourceProvider;

  public SignUpViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<AuthorizationDataSource2> authorizationDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.authorizationDataSourceProvider = authorizationDataSourceProvider;
  }

  @Override
  public SignUpViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory around the same two providers.
    return newInstance(applicationProvider, authorizationDataSourceProvider);
  }

  public static SignUpViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthorizationDataSource2> authorizationDataSourceProvider) {
    return new SignUpViewModel_AssistedFactory_Factory(applicationProvider, authorizationDataSourceProvider);
  }

  /**
   * Static, so callers that already hold providers can build the assisted factory without a
   * Factory instance.
   */
  public static SignUpViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<AuthorizationDataSource2> authorizationDataSource) {
    return new SignUpViewModel_AssistedFactory(application, authorizationDataSource);
  }
}
