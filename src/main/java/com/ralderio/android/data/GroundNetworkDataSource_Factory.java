/*
 * Supplies GroundNetworkDataSource instances to Dagger from a stored provider of GuardService.
 * Each get call takes a service from that provider and passes it to newInstance, which calls the
 * data source's constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroundNetworkDataSource_Factory implements Factory<GroundNetworkDataSource> {
  private final Provider<GuardService> guardServiceProvider;

  public GroundNetworkDataSource_Factory(Provider<GuardService> guardServiceProvider) {
    this.guardServiceProvider = guardServiceProvider;
  }

  @Override
  public GroundNetworkDataSource get() {
    return newInstance(guardServiceProvider.get());
  }

  public static GroundNetworkDataSource_Factory create(
      Provider<GuardService> guardServiceProvider) {
    return new GroundNetworkDataSource_Factory(guardServiceProvider);
  }

  /**
   * Takes the service directly, with no provider, and returns a new data source each time.
   */
  public static GroundNetworkDataSource newInstance(GuardService guardService) {
    return new GroundNetworkDataSource(guardService);
  }
}
