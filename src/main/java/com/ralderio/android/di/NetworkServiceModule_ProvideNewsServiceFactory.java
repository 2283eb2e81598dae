/*
 * Supplies NewsService through Dagger by fetching a Retrofit instance from its provider and
 * passing it to the module's provideNewsService method, whose result must not be null. The factory
 * holds only the module and the provider, so repeated get() calls each invoke the module anew.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.news.data.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideNewsServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsService get() {
    return provideNewsService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideNewsServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideNewsServiceFactory(module, retrofitProvider);
  }

  public static NewsService provideNewsService(NetworkServiceModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideNewsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
