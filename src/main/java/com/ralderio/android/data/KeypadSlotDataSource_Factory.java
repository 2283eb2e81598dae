/*
 * Lets Dagger build KeypadSlotDataSource, whose one dependency is a KeypadSlotNetworkDataSource.
 * create stores the provider, and get() reads it on each call and passes the result to
 * newInstance, which calls the constructor, so every call yields a new KeypadSlotDataSource.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeypadSlotDataSource_Factory implements Factory<KeypadSlotDataSource> {
  private final Provider<KeypadSlotNetworkDataSource> keypadSlotNetworkDataSourceProvider;

  public KeypadSlotDataSource_Factory(
      Provider<KeypadSlotNetworkDataSource> keypadSlotNetworkDataSourceProvider) {
    this.keypadSlotNetworkDataSourceProvider = keypadSlotNetworkDataSourceProvider;
  }

  @Override
  public KeypadSlotDataSource get() {
    return newInstance(keypadSlotNetworkDataSourceProvider.get());
  }

  public static KeypadSlotDataSource_Factory create(
      Provider<KeypadSlotNetworkDataSource> keypadSlotNetworkDataSourceProvider) {
    return new KeypadSlotDataSource_Factory(keypadSlotNetworkDataSourceProvider);
  }

  /**
   * Use when the network source is already at hand; no provider is involved.
   */
  public static KeypadSlotDataSource newInstance(
      KeypadSlotNetworkDataSource keypadSlotNetworkDataSource) {
    return new KeypadSlotDataSource(keypadSlotNetworkDataSource);
  }
}
