/*
 * Supplies SelfInstallDataSource2 instances, each wrapping the SelfInstallService returned by a
 * provider. get() calls the provider and constructs a new data source every time. newInstance()
 * builds one from a service already in hand, and create() only captures the provider for later
 * get() calls.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.SelfInstallService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfInstallDataSource2_Factory implements Factory<SelfInstallDataSource2> {
  private final Provider<SelfInstallService> selfInstallServiceProvider;

  public SelfInstallDataSource2_Factory(
      Provider<SelfInstallService> selfInstallServiceProvider) {
    this.selfInstallServiceProvider = selfInstallServiceProvider;
  }

  @Override
  public SelfInstallDataSource2 get() {
    return new SelfInstallDataSource2(selfInstallServiceProvider.get());
  }

  public static SelfInstallDataSource2_Factory create(
      Provider<SelfInstallService> selfInstallServiceProvider) {
    return new SelfInstallDataSource2_Factory(selfInstallServiceProvider);
  }

  public static SelfInstallDataSource2 newInstance(
      SelfInstallService selfInstallService) {
    return new SelfInstallDataSource2(selfInstallService);
  }
}
