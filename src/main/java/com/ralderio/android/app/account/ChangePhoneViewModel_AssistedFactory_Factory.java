/*
 * Dagger Factory that produces ChangePhoneViewModel_AssistedFactory instances from an Application
 * provider and a UserInfoDataSource2 provider. get() passes the providers themselves to
 * newInstance, not the values they supply. As a result, no Application or data source is resolved
 * until the assisted factory's create runs. The static create and newInstance let callers build
 * this factory or the assisted factory without going through get().
 */
package com.ralderio.android.app.account;

import android.app.Application;

import com.ralderio.android.data.UserInfoDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChangePhoneViewModel_AssistedFactory_Factory implements Factory<ChangePhoneViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoDataSource2> userInfoDataSource2Provider;

  public ChangePhoneViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSource2Provider) {
    this.applicationProvider = applicationProvider;
    this.userInfoDataSource2Provider = userInfoDataSource2Provider;
  }

  @Override
  public ChangePhoneViewModel_AssistedFactory get() {
    // Every get() returns a new assisted factory object, but all of them share the same two
    // providers.
    return newInstance(applicationProvider, userInfoDataSource2Provider);
  }

  public static ChangePhoneViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSource2Provider) {
    return new ChangePhoneViewModel_AssistedFactory_Factory(applicationProvider, userInfoDataSource2Provider);
  }

  public static ChangePhoneViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<UserInfoDataSource2> userInfoDataSource2) {
    return new ChangePhoneViewModel_AssistedFactory(application, userInfoDataSource2);
  }
}
