/*
 * Builds a SerialInputViewModel from a SavedStateHandle supplied by the caller, plus an
 * Application and a HardwareDataSource2 read from providers on every create call. Because they are
 * read this late, the providers decide on each call whether the view model receives a shared
 * instance or a new one.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.HardwareDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SerialInputViewModel_AssistedFactory implements SerialInputViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<HardwareDataSource2> hardwareDataSource2;

  @Inject
  public SerialInputViewModel_AssistedFactory(Provider<Application> application,
      Provider<HardwareDataSource2> hardwareDataSource2) {
    this.application = application;
    this.hardwareDataSource2 = hardwareDataSource2;
  }

  @Override
  public SerialInputViewModel create(SavedStateHandle savedStateHandle) {
    // The arguments follow the view model constructor's order: application, handle, hardware
    // source.
    return new SerialInputViewModel(application.get(), savedStateHandle, hardwareDataSource2.get());
  }
}
