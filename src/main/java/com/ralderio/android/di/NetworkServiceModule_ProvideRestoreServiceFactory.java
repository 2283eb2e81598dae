/*
 * Supplies RestoreService for Dagger: get() obtains Retrofit from the provider and passes it to
 * the module's provideRestoreService method, rejecting a null result. The factory stores only the
 * module and that provider, so each get() runs the module method again.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.RestoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideRestoreServiceFactory implements Factory<RestoreService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideRestoreServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestoreService get() {
    // The provider is resolved before the module call, so a failure there means
    // provideRestoreService never runs.
    return provideRestoreService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideRestoreServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideRestoreServiceFactory(module, retrofitProvider);
  }

  public static RestoreService provideRestoreService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRestoreService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
