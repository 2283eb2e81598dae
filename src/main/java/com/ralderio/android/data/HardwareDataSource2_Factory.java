/*
 * Builds HardwareDataSource2 from the Android Application plus a HardwareNetworkDataSource2 and a
 * HardwareInMemoryDataSource2, each reached through a Provider. get resolves the three providers
 * on each call and passes them to the constructor in this order: application, network source,
 * in-memory source. create packages the providers into a factory. newInstance takes the finished
 * objects, which callers must pass in that same order.
 */
package com.ralderio.android.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareDataSource2_Factory implements Factory<HardwareDataSource2> {
  private final Provider<Application> applicationProvider;

  private final Provider<HardwareNetworkDataSource2> hardwareNetworkDataSourceProvider;

  private final Provider<HardwareInMemoryDataSource2> hardwareInMemoryDataSourceProvider;

  public HardwareDataSource2_Factory(Provider<Application> applicationProvider,
      Provider<HardwareNetworkDataSource2> hardwareNetworkDataSourceProvider,
      Provider<HardwareInMemoryDataSource2> hardwareInMemoryDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.hardwareNetworkDataSourceProvider = hardwareNetworkDataSourceProvider;
    this.hardwareInMemoryDataSourceProvider = hardwareInMemoryDataSourceProvider;
  }

  @Override
  public HardwareDataSource2 get() {
    // Resolution runs left to right, so the Application is obtained first. If a later provider
    // throws, the objects already obtained from the earlier ones are discarded.
    return new HardwareDataSource2(applicationProvider.get(), hardwareNetworkDataSourceProvider.get(), hardwareInMemoryDataSourceProvider.get());
  }

  public static HardwareDataSource2_Factory create(Provider<Application> applicationProvider,
      Provider<HardwareNetworkDataSource2> hardwareNetworkDataSourceProvider,
      Provider<HardwareInMemoryDataSource2> hardwareInMemoryDataSourceProvider) {
    return new HardwareDataSource2_Factory(applicationProvider, hardwareNetworkDataSourceProvider, hardwareInMemoryDataSourceProvider);
  }

  public static HardwareDataSource2 newInstance(Application application,
      HardwareNetworkDataSource2 hardwareNetworkDataSource,
      HardwareInMemoryDataSource2 hardwareInMemoryDataSource) {
    return new HardwareDataSource2(application, hardwareNetworkDataSource, hardwareInMemoryDataSource);
  }
}
