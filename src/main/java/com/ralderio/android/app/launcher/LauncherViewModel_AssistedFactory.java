/*
 * Builds LauncherViewModel instances. Each one combines a SavedStateHandle given by the caller
 * with an Application and a UserInfoDataSource2 taken from providers.
 */
package com.ralderio.android.app.launcher;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.UserInfoDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LauncherViewModel_AssistedFactory implements LauncherViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<UserInfoDataSource2> userInfoDataSource;

  @Inject
  public LauncherViewModel_AssistedFactory(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource) {
    this.application = application;
    this.userInfoDataSource = userInfoDataSource;
  }

  @Override
  public LauncherViewModel create(SavedStateHandle handle) {
    // The providers are read here rather than in the constructor, so each new view model gets
    // whatever the providers return at that moment.
    return new LauncherViewModel(application.get(), handle, userInfoDataSource.get());
  }
}
