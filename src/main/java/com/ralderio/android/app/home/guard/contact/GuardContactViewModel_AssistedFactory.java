/*
 * Creates GuardContactViewModel instances for the GuardContactViewModel.Factory interface.
 * Injected providers supply the Application and the GuardContactDataSource, and the caller passes
 * the SavedStateHandle to create.
 */
package com.ralderio.android.app.home.guard.contact;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardContactDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GuardContactViewModel_AssistedFactory implements GuardContactViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardContactDataSource> guardContactDataSource;

  @Inject
  public GuardContactViewModel_AssistedFactory(Provider<Application> application, Provider<GuardContactDataSource> guardContactDataSource) {
    this.application = application;
    this.guardContactDataSource = guardContactDataSource;
  }

  @Override
  public GuardContactViewModel create(SavedStateHandle handle) {
    // Both providers are queried on every create call, so each view model gets whatever they
    // return at that moment.
    return new GuardContactViewModel(application.get(), handle, guardContactDataSource.get());
  }
}
