/*
 * Supplies GuardIncidentNetworkDataSource instances to Dagger from a stored provider of
 * GuardService. Each get call takes a service from the provider and passes it to newInstance,
 * which calls the data source's constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardIncidentNetworkDataSource_Factory implements Factory<GuardIncidentNetworkDataSource> {
  private final Provider<GuardService> guardServiceProvider;

  public GuardIncidentNetworkDataSource_Factory(Provider<GuardService> guardServiceProvider) {
    this.guardServiceProvider = guardServiceProvider;
  }

  @Override
  public GuardIncidentNetworkDataSource get() {
    // The service is taken from the provider anew on every call, and each call returns a new data
    // source.
    return newInstance(guardServiceProvider.get());
  }

  public static GuardIncidentNetworkDataSource_Factory create(
      Provider<GuardService> guardServiceProvider) {
    return new GuardIncidentNetworkDataSource_Factory(guardServiceProvider);
  }

  public static GuardIncidentNetworkDataSource newInstance(GuardService guardService) {
    return new GuardIncidentNetworkDataSource(guardService);
  }
}
