/*
 * Supplies SerialInputViewModel_AssistedFactory instances to the injection framework from an
 * Application provider and a HardwareDataSource2 provider. Both providers are passed on
 * unresolved, so building an assisted factory fetches no application or hardware source; that
 * waits until the factory's create runs. create builds this factory, and get builds a new assisted
 * factory through newInstance on every call.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;

import com.ralderio.android.data.HardwareDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialInputViewModel_AssistedFactory_Factory implements Factory<SerialInputViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  public SerialInputViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider) {
    this.applicationProvider = applicationProvider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
  }

  @Override
  public SerialInputViewModel_AssistedFactory get() {
    // There is no caching: two get calls return two distinct assisted factories that share the
    // same providers.
    return newInstance(applicationProvider, hardwareDataSource2Provider);
  }

  public static SerialInputViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider) {
    return new SerialInputViewModel_AssistedFactory_Factory(applicationProvider, hardwareDataSource2Provider);
  }

  public static SerialInputViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider) {
    // The new object shares this class's providers rather than receiving values taken from them.
    return new SerialInputViewModel_AssistedFactory(applicationProvider, hardwareDataSource2Provider);
  }
}
