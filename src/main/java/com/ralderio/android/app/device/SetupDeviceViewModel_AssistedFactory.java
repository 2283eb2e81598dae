/*
 * Assisted factory for SetupDeviceViewModel. create pairs the injected Application, read from its
 * provider on each call, with the SavedStateHandle supplied by the caller.
 */
package com.ralderio.android.app.device;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SetupDeviceViewModel_AssistedFactory implements SetupDeviceViewModel.Factory {
  private final Provider<Application> application;

  @Inject
  public SetupDeviceViewModel_AssistedFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public SetupDeviceViewModel create(SavedStateHandle handle) {
    return new SetupDeviceViewModel(application.get(), handle);
  }
}
