/*
 * Builds a ResetPasswordViewModel from a SavedStateHandle supplied at creation time, plus an
 * Application and an AuthorizationDataSource2 from injected providers. The providers are resolved
 * inside create, not in the constructor.
 */
package com.ralderio.android.app.auth.password;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.AuthorizationDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ResetPasswordViewModel_AssistedFactory implements ResetPasswordViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<AuthorizationDataSource2> authorizationDataSource2;

  @Inject
  public ResetPasswordViewModel_AssistedFactory(Provider<Application> application,
      Provider<AuthorizationDataSource2> authorizationDataSource2) {
    this.application = application;
    this.authorizationDataSource2 = authorizationDataSource2;
  }

  @Override
  public ResetPasswordViewModel create(SavedStateHandle handle) {
    // Reads both providers on every create. Whether view models share the same instances therefore
    // depends on how those bindings are scoped.
    return new ResetPasswordViewModel(application.get(), handle, authorizationDataSource2.get());
  }
}
