/*
 * Builds ChangePhoneViewModel instances. The SavedStateHandle is given at call time, and the
 * Application and UserInfoDataSource2 come from injected providers. Both providers are asked again
 * on every create call, so the scope of each provider decides whether view models share the same
 * data source.
 */
package com.ralderio.android.app.account;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.UserInfoDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChangePhoneViewModel_AssistedFactory implements ChangePhoneViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<UserInfoDataSource2> userInfoDataSource2;

  @Inject
  public ChangePhoneViewModel_AssistedFactory(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource2) {
    this.application = application;
    this.userInfoDataSource2 = userInfoDataSource2;
  }

  @Override
  public ChangePhoneViewModel create(SavedStateHandle handle) {
    // The argument order must match the ChangePhoneViewModel constructor: application, handle,
    // data source.
    return new ChangePhoneViewModel(application.get(), handle, userInfoDataSource2.get());
  }
}
