/*
 * Supplies an AlertService by passing the Retrofit from retrofitProvider to
 * NetworkServiceModule.provideCustomizeService, and rejects a null result with a
 * NullPointerException.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.panic.customize.AlertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideCustomizeServiceFactory implements Factory<AlertService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideCustomizeServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertService get() {
    // Each call resolves a Retrofit and calls the module again, so this class caches no
    // AlertService.
    return provideCustomizeService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideCustomizeServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideCustomizeServiceFactory(module, retrofitProvider);
  }

  /**
   * This can be called without a provider when a Retrofit is already at hand, and the null check
   * still applies.
   */
  public static AlertService provideCustomizeService(NetworkServiceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideCustomizeService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
