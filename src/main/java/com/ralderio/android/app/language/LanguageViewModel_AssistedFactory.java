/*
 * Creates LanguageViewModel objects for a caller-supplied SavedStateHandle, adding an Application
 * and a UserInfoDataSource2 taken from injected providers.
 */
package com.ralderio.android.app.language;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.UserInfoDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LanguageViewModel_AssistedFactory implements LanguageViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<UserInfoDataSource2> userInfoDataSource;

  @Inject
  public LanguageViewModel_AssistedFactory(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource) {
    this.application = application;
    this.userInfoDataSource = userInfoDataSource;
  }

  @Override
  public LanguageViewModel create(SavedStateHandle handle) {
    // The providers are read on each create rather than at construction, so the factory can exist
    // before those dependencies are needed.
    return new LanguageViewModel(
        application.get(), handle, userInfoDataSource.get());
  }
}
