/*
 * Produces LanguageViewModel_AssistedFactory instances for injection. It holds the Application and
 * UserInfoDataSource2 providers and forwards them unread to each new assisted factory, so
 * resolving those values waits until a view model is created. The static create and newInstance
 * methods let callers build this factory or the assisted factory directly.
 */
package com.ralderio.android.app.language;

import android.app.Application;

import com.ralderio.android.data.UserInfoDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_AssistedFactory_Factory implements Factory<LanguageViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoDataSource2> userInfoDataSourceProvider;

  public LanguageViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoDataSourceProvider = userInfoDataSourceProvider;
  }

  @Override
  public LanguageViewModel_AssistedFactory get() {
    // Every call yields a fresh assisted factory that shares the same two providers.
    return newInstance(applicationProvider, userInfoDataSourceProvider);
  }

  public static LanguageViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider) {
    return new LanguageViewModel_AssistedFactory_Factory(applicationProvider, userInfoDataSourceProvider);
  }

  public static LanguageViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource) {
    return new LanguageViewModel_AssistedFactory(application, userInfoDataSource);
  }
}
