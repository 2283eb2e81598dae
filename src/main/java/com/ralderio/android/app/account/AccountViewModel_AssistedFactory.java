/*
 * Builds AccountViewModel instances that need injected dependencies together with a
 * SavedStateHandle that is known only when the view model is created. The Application and
 * UserInfoDataSource2 come from providers held here, while the handle arrives as the argument to
 * create.
 */
package com.ralderio.android.app.account;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.UserInfoDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AccountViewModel_AssistedFactory implements AccountViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<UserInfoDataSource2> userInfoDataSource2;

  @Inject
  public AccountViewModel_AssistedFactory(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource2) {
    this.application = application;
    this.userInfoDataSource2 = userInfoDataSource2;
  }

  @Override
  public AccountViewModel create(SavedStateHandle handle) {
    // The providers are read on every create call, so their values are resolved per view model
    // rather than when this factory was built.
    return new AccountViewModel(application.get(), handle, userInfoDataSource2.get());
  }
}
