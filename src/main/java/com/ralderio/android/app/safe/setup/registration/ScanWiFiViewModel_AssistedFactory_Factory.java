/*
 * Supplies ScanWiFiViewModel_AssistedFactory instances to the injection framework. It holds the
 * Application and SelfInstallDataSource2 providers and passes the providers themselves, not their
 * values, to each new assisted factory. Nothing is resolved until that factory's create runs.
 * create builds this class, while get builds a new assisted factory through newInstance on every
 * call.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;

import com.ralderio.android.data.SelfInstallDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanWiFiViewModel_AssistedFactory_Factory implements Factory<ScanWiFiViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<SelfInstallDataSource2> selfInstallDataSourceProvider;

  public ScanWiFiViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.selfInstallDataSourceProvider = selfInstallDataSourceProvider;
  }

  @Override
  public ScanWiFiViewModel_AssistedFactory get() {
    // Each call returns a fresh assisted factory, and no instance is cached here.
    return newInstance(applicationProvider, selfInstallDataSourceProvider);
  }

  public static ScanWiFiViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSourceProvider) {
    return new ScanWiFiViewModel_AssistedFactory_Factory(applicationProvider, selfInstallDataSourceProvider);
  }

  public static ScanWiFiViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSourceProvider) {
    // The providers are handed over unresolved, and their values are fetched later in the assisted
    // factory's create method.
    return new ScanWiFiViewModel_AssistedFactory(applicationProvider, selfInstallDataSourceProvider);
  }
}
