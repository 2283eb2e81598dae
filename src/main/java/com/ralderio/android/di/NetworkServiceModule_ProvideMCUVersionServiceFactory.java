/*
 * Supplies MCUVersionService by passing a Retrofit from retrofitProvider to
 * NetworkServiceModule.provideMCUVersionService; a null from the module is turned into a
 * NullPointerException. Both fields are set once in the constructor and only read afterwards, so
 * the factory has no mutable state of its own.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.MCUVersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideMCUVersionServiceFactory
    implements Factory<MCUVersionService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideMCUVersionServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MCUVersionService get() {
    // Each call repeats the provider lookup and the module call; no result is stored.
    return provideMCUVersionService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMCUVersionServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideMCUVersionServiceFactory(module, retrofitProvider);
  }

  public static MCUVersionService provideMCUVersionService(
      NetworkServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMCUVersionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
