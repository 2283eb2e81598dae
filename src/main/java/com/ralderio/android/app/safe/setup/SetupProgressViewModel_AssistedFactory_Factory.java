/*
 * Produces SetupProgressViewModel_AssistedFactory instances, each holding the Application provider
 * given at construction. get() and the static newInstance both build a new assisted factory on
 * every call.
 */
package com.ralderio.android.app.safe.setup;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupProgressViewModel_AssistedFactory_Factory implements Factory<SetupProgressViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public SetupProgressViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetupProgressViewModel_AssistedFactory get() {
    // The provider itself is passed on, not a resolved Application, so the Application is looked
    // up only when the assisted factory later creates a view model.
    return newInstance(applicationProvider);
  }

  public static SetupProgressViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new SetupProgressViewModel_AssistedFactory_Factory(applicationProvider);
  }

  public static SetupProgressViewModel_AssistedFactory newInstance(
      Provider<Application> application) {
    return new SetupProgressViewModel_AssistedFactory(application);
  }
}
