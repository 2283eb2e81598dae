/*
 * Dagger factory that builds the assisted factory itself. It hands over the three providers
 * unresolved, so no dependency is fetched until the assisted factory's create runs. get makes a
 * new assisted factory on every call. create and newInstance let generated component code build
 * this factory, or an assisted factory, without calling a constructor directly.
 */
package com.ralderio.android.app.setting;

import android.app.Application;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.data.UserInfoDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFragmentViewModel_AssistedFactory_Factory implements Factory<MoreFragmentViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoDataSource2> userInfoDataSourceProvider;

  private final Provider<PropertyDeviceDataSource> deviceDataSourceProvider;

  public MoreFragmentViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoDataSourceProvider = userInfoDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
  }

  @Override
  public MoreFragmentViewModel_AssistedFactory get() {
    // Passes the providers themselves rather than calling get, so each later ViewModel creation
    // reads them again.
    return newInstance(applicationProvider, userInfoDataSourceProvider, deviceDataSourceProvider);
  }

  public static MoreFragmentViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider) {
    return new MoreFragmentViewModel_AssistedFactory_Factory(applicationProvider, userInfoDataSourceProvider, deviceDataSourceProvider);
  }

  /**
   * Static, so a component can build the assisted factory without holding this Factory.
   */
  public static MoreFragmentViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource,
      Provider<PropertyDeviceDataSource> deviceDataSource) {
    return new MoreFragmentViewModel_AssistedFactory(application, userInfoDataSource, deviceDataSource);
  }
}
