/*
 * Supplies GuardBannerViewModel_AssistedFactory objects. create captures the Application provider,
 * and get builds a new assisted factory through newInstance each time it is called.
 */
package com.ralderio.android.app.home.guard;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardBannerViewModel_AssistedFactory_Factory implements Factory<GuardBannerViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public GuardBannerViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuardBannerViewModel_AssistedFactory get() {
    // The provider itself is passed on, not its value, so the Application is resolved only when
    // the assisted factory later creates a view model.
    return newInstance(applicationProvider);
  }

  public static GuardBannerViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new GuardBannerViewModel_AssistedFactory_Factory(applicationProvider);
  }

  public static GuardBannerViewModel_AssistedFactory newInstance(
      Provider<Application> application) {
    return new GuardBannerViewModel_AssistedFactory(application);
  }
}
