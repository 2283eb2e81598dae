/*
 * Supplies PartitionActionService for Dagger: get() obtains Retrofit from the provider and passes
 * it to the module's providePartitionActionService method. The result is checked for null before
 * it is returned, and no instance is retained, so each get() calls the module again.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.PartitionActionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvidePartitionActionServiceFactory implements Factory<PartitionActionService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvidePartitionActionServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartitionActionService get() {
    // Retrofit is fetched on every call; if its provider throws, the module method is never
    // reached.
    return providePartitionActionService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvidePartitionActionServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvidePartitionActionServiceFactory(module, retrofitProvider);
  }

  public static PartitionActionService providePartitionActionService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePartitionActionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
