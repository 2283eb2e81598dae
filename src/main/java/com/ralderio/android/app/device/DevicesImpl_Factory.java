/*
 * Creates DevicesImpl for the injection graph and hands it a PropertyDeviceDataSource.
 */
package com.ralderio.android.app.device;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesImpl_Factory implements Factory<DevicesImpl> {
  private final Provider<PropertyDeviceDataSource> deviceDataSourceProvider;

  public DevicesImpl_Factory(Provider<PropertyDeviceDataSource> deviceDataSourceProvider) {
    this.deviceDataSourceProvider = deviceDataSourceProvider;
  }

  @Override
  public DevicesImpl get() {
    // The Provider is resolved and a new DevicesImpl is built on every get, so this factory itself
    // caches nothing.
    return newInstance(deviceDataSourceProvider.get());
  }

  public static DevicesImpl_Factory create(
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider) {
    return new DevicesImpl_Factory(deviceDataSourceProvider);
  }

  /**
   * newInstance skips the Provider and lets callers pass a data source they already hold.
   */
  public static DevicesImpl newInstance(PropertyDeviceDataSource deviceDataSource) {
    return new DevicesImpl(deviceDataSource);
  }
}
