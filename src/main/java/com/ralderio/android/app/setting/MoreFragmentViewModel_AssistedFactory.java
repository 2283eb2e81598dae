/*
 * Creates MoreFragmentViewModel instances from a SavedStateHandle and fills the remaining
 * constructor arguments from injected providers. The providers are read at each create, not at
 * injection, so each ViewModel gets whatever they return at that moment.
 */
package com.ralderio.android.app.setting;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.data.UserInfoDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MoreFragmentViewModel_AssistedFactory implements MoreFragmentViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<UserInfoDataSource2> userInfoDataSource;

  private final Provider<PropertyDeviceDataSource> deviceDataSource;

  @Inject
  public MoreFragmentViewModel_AssistedFactory(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource,
      Provider<PropertyDeviceDataSource> deviceDataSource) {
    this.application = application;
    this.userInfoDataSource = userInfoDataSource;
    this.deviceDataSource = deviceDataSource;
  }

  @Override
  public MoreFragmentViewModel create(SavedStateHandle handle) {
    // The argument order must match the MoreFragmentViewModel constructor: application, handle,
    // user info source, device source.
    return new MoreFragmentViewModel(application.get(), handle, userInfoDataSource.get(), deviceDataSource.get());
  }
}
