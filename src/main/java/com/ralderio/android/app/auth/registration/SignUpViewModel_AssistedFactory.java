/*
 * Builds a SignUpViewModel from a SavedStateHandle supplied by the caller, plus an Application and
 * an AuthorizationDataSource2 drawn from providers. Each create call asks both providers again, so
 * the factory can exist before those objects are first needed.
 */
package com.ralderio.android.app.auth.registration;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.AuthorizationDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SignUpViewModel_AssistedFactory implements SignUpViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<AuthorizationDataSource2> authorizationDataSource;

  @Inject
  public SignUpViewModel_AssistedFactory(Provider<Application> application,
      Provider<AuthorizationDataSource2> authorizationDataSource) {
    this.application = application;
    this.authorizationDataSource = authorizationDataSource;
  }

  @Override
  public SignUpViewModel create(SavedStateHandle handle) {
    return new SignUpViewModel(application.get(), handle, authorizationDataSource.get());
  }
}
