/*
 * Builds a ScanWiFiViewModel from a SavedStateHandle passed in by the caller, plus an Application
 * and a SelfInstallDataSource2 taken from providers. The providers are read on every create call,
 * not at construction, so each view model gets what the providers return at that time.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.SelfInstallDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ScanWiFiViewModel_AssistedFactory implements ScanWiFiViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<SelfInstallDataSource2> selfInstallDataSource;

  @Inject
  public ScanWiFiViewModel_AssistedFactory(Provider<Application> application,
      Provider<SelfInstallDataSource2> selfInstallDataSource) {
    this.application = application;
    this.selfInstallDataSource = selfInstallDataSource;
  }

  @Override
  public ScanWiFiViewModel create(SavedStateHandle savedStateHandle) {
    // The arguments follow the view model constructor's order: application, handle, data source.
    return new ScanWiFiViewModel(application.get(), savedStateHandle, selfInstallDataSource.get());
  }
}
