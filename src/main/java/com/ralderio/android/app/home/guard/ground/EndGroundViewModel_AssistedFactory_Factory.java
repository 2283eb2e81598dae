/*
 * Dagger factory for EndGroundViewModel_AssistedFactory. create keeps the application and
 * GroundDataSource providers, and get hands them, still unresolved, to newInstance, which invokes
 * the @Inject constructor.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import com.ralderio.android.data.GroundDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndGroundViewModel_AssistedFactory_Factory implements Factory<EndGroundViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GroundDataSource> groundDataSourceProvider;

  public EndGroundViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GroundDataSource> groundDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.groundDataSourceProvider = groundDataSourceProvider;
  }

  @Override
  public EndGroundViewModel_AssistedFactory get() {
    // Passing providers rather than values puts off resolving them until the assisted factory's
    // create runs.
    return newInstance(applicationProvider, groundDataSourceProvider);
  }

  public static EndGroundViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<GroundDataSource> groundDataSourceProvider) {
    return new EndGroundViewModel_AssistedFactory_Factory(applicationProvider, groundDataSourceProvider);
  }

  // Usable without an instance of this class, by callers that already hold both providers.
  public static EndGroundViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<GroundDataSource> groundDataSource) {
    return new EndGroundViewModel_AssistedFactory(application, groundDataSource);
  }
}
