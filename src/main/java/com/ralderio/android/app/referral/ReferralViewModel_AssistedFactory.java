/*
 * Creates ReferralViewModel instances whose SavedStateHandle is supplied by the caller. The
 * application and both data sources come from Dagger providers. Dagger injects the providers, and
 * the handle is passed in later through create().
 */
package com.ralderio.android.app.referral;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.ReferralCodeDataSource2;
import com.ralderio.android.data.UserInfoDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ReferralViewModel_AssistedFactory implements ReferralViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<UserInfoDataSource2> userInfoDataSource;

  private final Provider<ReferralCodeDataSource2> referralCodeDataSource;

  @Inject
  public ReferralViewModel_AssistedFactory(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource,
      Provider<ReferralCodeDataSource2> referralCodeDataSource) {
    this.application = application;
    this.userInfoDataSource = userInfoDataSource;
    this.referralCodeDataSource = referralCodeDataSource;
  }

  /**
   * Resolves all three providers on every call, so each view model gets whatever the bindings
   * yield then. The handle must belong to the view model being created.
   */
  @Override
  public ReferralViewModel create(SavedStateHandle handle) {
    // Argument order must match the view model constructor: application, handle, user info,
    // referral code.
    return new ReferralViewModel(application.get(), handle, userInfoDataSource.get(), referralCodeDataSource.get());
  }
}
