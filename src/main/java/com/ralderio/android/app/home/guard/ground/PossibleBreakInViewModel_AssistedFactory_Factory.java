/*
 * Dagger Factory returning a new PossibleBreakInViewModel_AssistedFactory on each get. It passes
 * the application and GroundDataSource providers through unresolved, so nothing is created until
 * the assisted factory's create runs. The static create wraps the two providers in this Factory.
 * newInstance builds the assisted factory directly without it.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import com.ralderio.android.data.GroundDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PossibleBreakInViewModel_AssistedFactory_Factory implements Factory<PossibleBreakInViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GroundDataSource> groundDataSourceProvider;

  public PossibleBreakInViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GroundDataSource> groundDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.groundDataSourceProvider = groundDataSourceProvider;
  }

  @Override
  public PossibleBreakInViewModel_AssistedFactory get() {
    // The providers are forwarded as they are, because the assisted factory's constructor takes
    // Provider types.
    return newInstance(applicationProvider, groundDataSourceProvider);
  }

  public static PossibleBreakInViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GroundDataSource> groundDataSourceProvider) {
    return new PossibleBreakInViewModel_AssistedFactory_Factory(applicationProvider, groundDataSourceProvider);
  }

  public static PossibleBreakInViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<GroundDataSource> groundDataSource) {
    return new PossibleBreakInViewModel_AssistedFactory(application, groundDataSource);
  }
}
