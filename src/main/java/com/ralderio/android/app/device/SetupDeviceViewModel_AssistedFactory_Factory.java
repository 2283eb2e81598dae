/*
 * Dagger factory that builds SetupDeviceViewModel_AssistedFactory instances. It passes on the
 * Application provider itself, not its value, so the Application is fetched only when a view model
 * is created.
 */
package com.ralderio.android.app.device;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupDeviceViewModel_AssistedFactory_Factory implements Factory<SetupDeviceViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public SetupDeviceViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetupDeviceViewModel_AssistedFactory get() {
    // Each get() returns a new assisted factory that shares the same provider.
    return newInstance(applicationProvider);
  }

  public static SetupDeviceViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new SetupDeviceViewModel_AssistedFactory_Factory(applicationProvider);
  }

  public static SetupDeviceViewModel_AssistedFactory newInstance(
      Provider<Application> application) {
    return new SetupDeviceViewModel_AssistedFactory(application);
  }
}
