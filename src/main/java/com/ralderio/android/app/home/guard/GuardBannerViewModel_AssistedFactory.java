/*
 * Creates GuardBannerViewModel instances that take a SavedStateHandle supplied on each call. The
 * Application comes from an injected Provider, which is read again on every create call.
 */
package com.ralderio.android.app.home.guard;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GuardBannerViewModel_AssistedFactory implements GuardBannerViewModel.Factory {
  private final Provider<Application> application;

  @Inject
  public GuardBannerViewModel_AssistedFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public GuardBannerViewModel create(SavedStateHandle handle) {
    // The caller passes the handle, while the Application is resolved here at creation time.
    return new GuardBannerViewModel(application.get(), handle);
  }
}
