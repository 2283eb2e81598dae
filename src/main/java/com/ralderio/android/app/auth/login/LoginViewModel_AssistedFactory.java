/*
 * Builds a LoginViewModel from a SavedStateHandle supplied at call time plus an Application and an
 * AuthorizationDataSource2 taken from injected providers.
 */
package com.ralderio.android.app.auth.login;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.AuthorizationDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements LoginViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<AuthorizationDataSource2> authorizationDataSource;

  @Inject
  public LoginViewModel_AssistedFactory(Provider<Application> application,
      Provider<AuthorizationDataSource2> authorizationDataSource) {
    this.application = application;
    this.authorizationDataSource = authorizationDataSource;
  }

  /**
   * The providers are read inside create, not at construction, so each view model gets whatever
   * the providers return at that moment.
   */
  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    return new LoginViewModel(application.get(), handle, authorizationDataSource.get());
  }
}
