/*
 * Produces LauncherViewModel_AssistedFactory objects from two providers. It passes on the
 * providers themselves, not their values, so the Application and UserInfoDataSource2 are only
 * resolved later, when the assisted factory creates a view model. create builds this factory; get
 * and newInstance each build a new assisted factory.
 */
package com.ralderio.android.app.launcher;

import android.app.Application;

import com.ralderio.android.data.UserInfoDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModel_AssistedFactory_Factory implements Factory<LauncherViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoDataSource2> userInfoDataSourceProvider;

  public LauncherViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoDataSourceProvider = userInfoDataSourceProvider;
  }

  @Override
  public LauncherViewModel_AssistedFactory get() {
    // Nothing is cached here: each get() returns a separate assisted factory, and all of them
    // share the same two providers.
    return newInstance(applicationProvider, userInfoDataSourceProvider);
  }

  public static LauncherViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider) {
    return new LauncherViewModel_AssistedFactory_Factory(applicationProvider, userInfoDataSourceProvider);
  }

  public static LauncherViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource) {
    return new LauncherViewModel_AssistedFactory(application, userInfoDataSource);
  }
}
