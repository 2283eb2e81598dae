/*
 * Builds PhoneVerificationViewModel instances. The SavedStateHandle is given at each create call,
 * while the Application, UserInfoDataSource2 and VerificationDataSource2 come from injected
 * providers. The providers are read on every create, not when this factory is constructed, so each
 * view model gets whatever the providers return at that moment.
 */
package com.ralderio.android.app.account;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.UserInfoDataSource2;
import com.ralderio.android.data.VerificationDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class PhoneVerificationViewModel_AssistedFactory implements PhoneVerificationViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<UserInfoDataSource2> userInfoDataSource;

  private final Provider<VerificationDataSource2> verificationDataSource;

  @Inject
  public PhoneVerificationViewModel_AssistedFactory(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource,
      Provider<VerificationDataSource2> verificationDataSource) {
    this.application = application;
    this.userInfoDataSource = userInfoDataSource;
    this.verificationDataSource = verificationDataSource;
  }

  @Override
  public PhoneVerificationViewModel create(SavedStateHandle handle) {
    // The argument order must match the PhoneVerificationViewModel constructor: application,
    // handle, user info source, verification source.
    return new PhoneVerificationViewModel(application.get(), handle, userInfoDataSource.get(), verificationDataSource.get());
  }
}
