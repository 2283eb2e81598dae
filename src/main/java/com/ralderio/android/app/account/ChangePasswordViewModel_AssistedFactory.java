/*
 * Builds ChangePasswordViewModel instances by combining two injected dependencies with a
 * SavedStateHandle supplied at creation time. The Application and UserInfoDataSource2 providers
 * live in this factory, and create receives the handle.
 */
package com.ralderio.android.app.account;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.UserInfoDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChangePasswordViewModel_AssistedFactory implements ChangePasswordViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<UserInfoDataSource2> userInfoDataSource;

  @Inject
  public ChangePasswordViewModel_AssistedFactory(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource) {
    this.application = application;
    this.userInfoDataSource = userInfoDataSource;
  }

  @Override
  public ChangePasswordViewModel create(SavedStateHandle handle) {
    // Both providers are read anew on each create call, so each view model gets the values current
    // at that moment.
    return new ChangePasswordViewModel(application.get(), handle, userInfoDataSource.get());
  }
}
