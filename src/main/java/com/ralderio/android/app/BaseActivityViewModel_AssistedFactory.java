/*
 * Builds BaseActivityViewModel instances by pairing a SavedStateHandle given at creation time with
 * an Application and a SupportVersionDataSource taken from injected providers. Each create call
 * asks both providers again. How those providers are scoped therefore decides whether view models
 * share a dependency or get fresh ones.
 */
package com.ralderio.android.app;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.SupportVersionDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BaseActivityViewModel_AssistedFactory
    implements BaseActivityViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<SupportVersionDataSource> minSupportVersionDataSource;

  @Inject
  public BaseActivityViewModel_AssistedFactory(Provider<Application> application,
      Provider<SupportVersionDataSource> minSupportVersionDataSource) {
    this.application = application;
    this.minSupportVersionDataSource = minSupportVersionDataSource;
  }

  @Override
  public BaseActivityViewModel create(SavedStateHandle handle) {
    return new BaseActivityViewModel(application.get(), handle, minSupportVersionDataSource.get());
  }
}
