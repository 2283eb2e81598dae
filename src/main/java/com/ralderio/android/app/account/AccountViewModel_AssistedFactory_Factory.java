/*
 * Lets Dagger produce AccountViewModel_AssistedFactory objects. It stores the Application and
 * UserInfoDataSource2 providers and hands the providers themselves, not their values, to each new
 * assisted factory. As a result, neither dependency is resolved until a view model is actually
 * created.
 */
package com.ralderio.android.app.account;

import android.app.Application;

import com.ralderio.android.data.UserInfoDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_AssistedFactory_Factory implements Factory<AccountViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoDataSource2> userInfoDataSource2Provider;

  public AccountViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSource2Provider) {
    this.applicationProvider = applicationProvider;
    this.userInfoDataSource2Provider = userInfoDataSource2Provider;
  }

  @Override
  public AccountViewModel_AssistedFactory get() {
    // This class keeps no instance, so each get call constructs a new assisted factory around the
    // same two providers.
    return new AccountViewModel_AssistedFactory(applicationProvider, userInfoDataSource2Provider);
  }

  public static AccountViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSource2Provider) {
    return new AccountViewModel_AssistedFactory_Factory(applicationProvider, userInfoDataSource2Provider);
  }

  /**
   * newInstance performs the same construction without needing a Factory object. It is for callers
   * that already hold the providers.
   */
  public static AccountViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSource2Provider) {
    return new AccountViewModel_AssistedFactory(applicationProvider, userInfoDataSource2Provider);
  }
}
