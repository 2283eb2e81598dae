/*
 * Yields MCUUpdateService for injection by passing a Retrofit to the stored module's
 * provideMCUUpdateService, then rejecting a null return. get() obtains that Retrofit from
 * retrofitProvider at call time. Holding a Provider rather than a Retrofit defers resolving the
 * Retrofit until get() runs.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.MCUUpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideMCUUpdateServiceFactory
    implements Factory<MCUUpdateService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideMCUUpdateServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MCUUpdateService get() {
    return provideMCUUpdateService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMCUUpdateServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideMCUUpdateServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with an existing module and Retrofit, bypassing the providers but keeping
   * the null check.
   */
  public static MCUUpdateService provideMCUUpdateService(
      NetworkServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMCUUpdateService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
