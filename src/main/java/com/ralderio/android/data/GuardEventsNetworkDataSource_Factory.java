/*
 * Supplies GuardEventsNetworkDataSource instances to Dagger from two stored providers, one for
 * GuardService and one for Gson. Each get call resolves both, service first, and passes them to
 * newInstance, which calls the data source's constructor.
 */
package com.ralderio.android.data;

import com.google.gson.Gson;
import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardEventsNetworkDataSource_Factory implements Factory<GuardEventsNetworkDataSource> {
  private final Provider<GuardService> guardServiceProvider;

  private final Provider<Gson> gsonProvider;

  public GuardEventsNetworkDataSource_Factory(Provider<GuardService> guardServiceProvider,
      Provider<Gson> gsonProvider) {
    this.guardServiceProvider = guardServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GuardEventsNetworkDataSource get() {
    // Both providers are read on every call, and a new data source is returned each time. Whether
    // the service or the Gson instance is shared depends on their providers.
    return newInstance(guardServiceProvider.get(), gsonProvider.get());
  }

  public static GuardEventsNetworkDataSource_Factory create(
      Provider<GuardService> guardServiceProvider, Provider<Gson> gsonProvider) {
    return new GuardEventsNetworkDataSource_Factory(guardServiceProvider, gsonProvider);
  }

  public static GuardEventsNetworkDataSource newInstance(GuardService guardService, Gson gson) {
    return new GuardEventsNetworkDataSource(guardService, gson);
  }
}
