/*
 * Dagger Factory that yields UserCodeViewModel_AssistedFactory objects. It stores four providers,
 * and get() hands the providers themselves, not their values, through newInstance into a new
 * assisted factory. As a result, no dependency is resolved until that assisted factory's create
 * method runs. The static create is the entry point for building this Factory from its providers.
 */
package com.ralderio.android.app.device;

import android.app.Application;

import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.app.usercode.UserCodesImpl;
import com.ralderio.android.data.UserCodeDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCodeViewModel_AssistedFactory_Factory implements Factory<UserCodeViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserCodeDataSource2> userCodeDataSourceProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  private final Provider<UserCodesImpl> userCodesImplProvider;

  public UserCodeViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserCodeDataSource2> userCodeDataSourceProvider,
      Provider<PropertiesImpl> propertiesImplProvider,
      Provider<UserCodesImpl> userCodesImplProvider) {
    this.applicationProvider = applicationProvider;
    this.userCodeDataSourceProvider = userCodeDataSourceProvider;
    this.propertiesImplProvider = propertiesImplProvider;
    this.userCodesImplProvider = userCodesImplProvider;
  }

  /**
   * Returns a new assisted factory on every call; nothing here caches the instance, so two calls
   * give two separate factories sharing the same providers.
   */
  @Override
  public UserCodeViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, userCodeDataSourceProvider, propertiesImplProvider, userCodesImplProvider);
  }

  /**
   * Builds this Factory from the four providers without calling get() on any of them.
   */
  public static UserCodeViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserCodeDataSource2> userCodeDataSourceProvider,
      Provider<PropertiesImpl> propertiesImplProvider,
      Provider<UserCodesImpl> userCodesImplProvider) {
    return new UserCodeViewModel_AssistedFactory_Factory(applicationProvider, userCodeDataSourceProvider, propertiesImplProvider, userCodesImplProvider);
  }

  /**
   * Shared by get(); passes the providers in the same order the assisted factory's constructor
   * declares them, and resolves none of them.
   */
  public static UserCodeViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<UserCodeDataSource2> userCodeDataSource, Provider<PropertiesImpl> propertiesImpl,
      Provider<UserCodesImpl> userCodesImpl) {
    return new UserCodeViewModel_AssistedFactory(application, userCodeDataSource, propertiesImpl, userCodesImpl);
  }
}
