/*
 * Supplies GuardContactViewModel_AssistedFactory objects. The constructor and create only capture
 * the two providers. get passes the providers themselves, not their values, to newInstance, so the
 * Application and the data source are resolved later inside the built factory's create.
 */
package com.ralderio.android.app.home.guard.contact;

import android.app.Application;

import com.ralderio.android.data.GuardContactDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardContactViewModel_AssistedFactory_Factory implements Factory<GuardContactViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GuardContactDataSource> guardContactDataSourceProvider;

  public GuardContactViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<GuardContactDataSource> guardContactDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.guardContactDataSourceProvider = guardContactDataSourceProvider;
  }

  @Override
  public GuardContactViewModel_AssistedFactory get() {
    // Each get builds a new factory object, and nothing is cached here.
    return newInstance(applicationProvider, guardContactDataSourceProvider);
  }

  public static GuardContactViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GuardContactDataSource> guardContactDataSourceProvider) {
    return new GuardContactViewModel_AssistedFactory_Factory(applicationProvider, guardContactDataSourceProvider);
  }

  public static GuardContactViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<GuardContactDataSource> guardContactDataSourceProvider) {
    // The providers are handed over unresolved, matching the factory's constructor, which stores
    // Provider fields.
    return new GuardContactViewModel_AssistedFactory(applicationProvider, guardContactDataSourceProvider);
  }
}
