/*
 * Lets Dagger produce ChangePasswordViewModel_AssistedFactory objects. It holds the Application
 * and UserInfoDataSource2 providers and passes those providers, unresolved, into every assisted
 * factory it builds. That way the dependencies are looked up only when a view model is eventually
 * created.
 */
package com.ralderio.android.app.account;

import android.app.Application;

import com.ralderio.android.data.UserInfoDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_AssistedFactory_Factory implements Factory<ChangePasswordViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoDataSource2> userInfoDataSourceProvider;

  public ChangePasswordViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoDataSourceProvider = userInfoDataSourceProvider;
  }

  @Override
  public ChangePasswordViewModel_AssistedFactory get() {
    // No instance is kept, so every get returns a new assisted factory that shares the same two
    // providers.
    return new ChangePasswordViewModel_AssistedFactory(applicationProvider, userInfoDataSourceProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider) {
    return new ChangePasswordViewModel_AssistedFactory_Factory(applicationProvider, userInfoDataSourceProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider) {
    // newInstance builds the same object as get but needs no Factory instance, for callers that
    // hold the providers themselves.
    return new ChangePasswordViewModel_AssistedFactory(applicationProvider, userInfoDataSourceProvider);
  }
}
