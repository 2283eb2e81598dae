/*
 * Creates GuardEventsViewModel from a SavedStateHandle passed on each call, plus the Application
 * and GuardEventsDataSource drawn from injected providers. Because it holds providers rather than
 * values, each create call fetches those dependencies at that moment, not when this factory was
 * injected.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardEventsDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GuardEventsViewModel_AssistedFactory implements GuardEventsViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardEventsDataSource> guardEventsDataSource;

  @Inject
  public GuardEventsViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardEventsDataSource> guardEventsDataSource) {
    this.application = application;
    this.guardEventsDataSource = guardEventsDataSource;
  }

  @Override
  public GuardEventsViewModel create(SavedStateHandle handle) {
    return new GuardEventsViewModel(application.get(), handle, guardEventsDataSource.get());
  }
}
