/*
 * Supplies GuardCoverageNetworkDataSource instances to Dagger from a stored provider of
 * GuardService. Each get call takes a service from the provider and passes it to newInstance,
 * which calls the data source's constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardCoverageNetworkDataSource_Factory implements Factory<GuardCoverageNetworkDataSource> {
  private final Provider<GuardService> guardServiceProvider;

  public GuardCoverageNetworkDataSource_Factory(Provider<GuardService> guardServiceProvider) {
    this.guardServiceProvider = guardServiceProvider;
  }

  @Override
  public GuardCoverageNetworkDataSource get() {
    // A new data source is built per call, and the service comes from the provider each time.
    return newInstance(guardServiceProvider.get());
  }

  public static GuardCoverageNetworkDataSource_Factory create(
      Provider<GuardService> guardServiceProvider) {
    return new GuardCoverageNetworkDataSource_Factory(guardServiceProvider);
  }

  public static GuardCoverageNetworkDataSource newInstance(GuardService guardService) {
    return new GuardCoverageNetworkDataSource(guardService);
  }
}
