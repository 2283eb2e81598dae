/*
 * Lets Dagger build KeypadSlotNetworkDataSource around a KeypadSlotService: create keeps the
 * provider, and get() reads it and hands the service to newInstance, which calls the constructor.
 * Each get() returns a new data source, and whether the service itself is shared depends on the
 * provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.KeypadSlotService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeypadSlotNetworkDataSource_Factory implements Factory<KeypadSlotNetworkDataSource> {
  private final Provider<KeypadSlotService> keypadSlotServiceProvider;

  public KeypadSlotNetworkDataSource_Factory(
      Provider<KeypadSlotService> keypadSlotServiceProvider) {
    this.keypadSlotServiceProvider = keypadSlotServiceProvider;
  }

  @Override
  public KeypadSlotNetworkDataSource get() {
    return newInstance(keypadSlotServiceProvider.get());
  }

  public static KeypadSlotNetworkDataSource_Factory create(
      Provider<KeypadSlotService> keypadSlotServiceProvider) {
    return new KeypadSlotNetworkDataSource_Factory(keypadSlotServiceProvider);
  }

  public static KeypadSlotNetworkDataSource newInstance(KeypadSlotService keypadSlotService) {
    return new KeypadSlotNetworkDataSource(keypadSlotService);
  }
}
