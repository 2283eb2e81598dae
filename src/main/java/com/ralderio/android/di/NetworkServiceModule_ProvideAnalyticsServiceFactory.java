/*
 * Supplies the AnalyticService by passing the Retrofit from retrofitProvider to
 * NetworkServiceModule.provideAnalyticsService, and rejects a null result with a
 * NullPointerException.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.AnalyticService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideAnalyticsServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticService get() {
    // The Retrofit is fetched on every get(), so whichever Retrofit binding is wired into
    // retrofitProvider decides the client and converters the service uses.
    return provideAnalyticsService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideAnalyticsServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideAnalyticsServiceFactory(module, retrofitProvider);
  }

  /**
   * This static form lets a caller that already holds a Retrofit make the same null-checked module
   * call without a provider.
   */
  public static AnalyticService provideAnalyticsService(NetworkServiceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideAnalyticsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
