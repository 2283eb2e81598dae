/*
 * Produces a VirtualService from NetworkServiceModule.provideVirtualService, using a Retrofit
 * obtained from the injected provider at each get(). A null result triggers a
 * NullPointerException, and no service instance is retained between calls.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.VirtualService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideVirtualServiceFactory implements Factory<VirtualService> {
  private final NetworkServiceModule module;

  /**
   * This provider is the only dependency besides the module. It is read lazily in get(), never in
   * the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideVirtualServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualService get() {
    return provideVirtualService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideVirtualServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideVirtualServiceFactory(module, retrofitProvider);
  }

  public static VirtualService provideVirtualService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideVirtualService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
