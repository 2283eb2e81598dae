/*
 * Builds MainActivityViewModel instances from a SavedStateHandle supplied at creation time. The
 * Application, IoTImpl, EcobeeImpl and WorkManager come from injected providers.
 */
package com.ralderio.android.app.main;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.ralderio.android.app.ecobee.EcobeeImpl;
import com.ralderio.android.iot.IoTImpl;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory class used to generate AssistedInject for {@link MainActivityViewModel}.
 */
public final class MainActivityViewModel_AssistedFactory implements MainActivityViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<IoTImpl> ioTImpl;

  private final Provider<EcobeeImpl> ecobeeImpl;

  private final Provider<WorkManager> workManager;

  @Inject
  public MainActivityViewModel_AssistedFactory(Provider<Application> application,
      Provider<IoTImpl> ioTImpl, Provider<EcobeeImpl> ecobeeImpl,
      Provider<WorkManager> workManager) {
    this.application = application;
    this.ioTImpl = ioTImpl;
    this.ecobeeImpl = ecobeeImpl;
    this.workManager = workManager;

  }
  @Override
  public MainActivityViewModel create(SavedStateHandle handle) {
    // Providers are resolved inside create, not in the constructor, so the dependencies are
    // fetched only when a view model is made. The handle is passed straight through as the second
    // constructor argument.
    return new MainActivityViewModel(application.get(), handle, ioTImpl.get(), ecobeeImpl.get(), workManager.get());
  }
}
