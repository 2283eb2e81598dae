/*
 * Produces a SubscriptionService by resolving a Retrofit from retrofitProvider, handing it to the
 * module's provideSubscriptionService and refusing a null answer. The constructor only stores the
 * two references. The provider is first queried inside get(), not at construction, so the factory
 * can be built before any Retrofit exists.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.protection.subscription.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideSubscriptionServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionService get() {
    return provideSubscriptionService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideSubscriptionServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideSubscriptionServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this static entry point and skip the provider.
   * get() delegates here as well, so both paths share the same null check.
   */
  public static SubscriptionService provideSubscriptionService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSubscriptionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
