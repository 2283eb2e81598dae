/*
 * Builds the EULAViewModel_AssistedFactory for the injection graph. get makes a new one on each
 * call. It passes the Provider itself rather than an Application, so resolving the Application is
 * left to the assisted factory's create.
 */
package com.ralderio.android.app.auth.terms;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EULAViewModel_AssistedFactory_Factory implements Factory<EULAViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public EULAViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EULAViewModel_AssistedFactory get() {
    return newInstance(applicationProvider);
  }

  public static EULAViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new EULAViewModel_AssistedFactory_Factory(applicationProvider);
  }

  public static EULAViewModel_AssistedFactory newInstance(Provider<Application> application) {
    return new EULAViewModel_AssistedFactory(application);
  }
}
