/*
 * Builds a Retrofit on demand from three providers: an OkHttpClient, a Gson converter factory and
 * a scalars converter factory. It hands all three to NetworkServiceModule.provideAnalyticsRetrofit
 * and null-checks the result before returning it. A null from the module therefore fails at the
 * point of injection instead of at first use.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkServiceModule_ProvideAnalyticsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkServiceModule_ProvideAnalyticsRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the three providers afresh, left to right in argument order, and calls
    // the module again. Nothing is cached in this class, so reusing one Retrofit instance depends
    // on how the caller wraps this factory.
    return provideAnalyticsRetrofit(
        module,
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get(),
        scalarsConverterFactoryProvider.get());
  }

  public static NetworkServiceModule_ProvideAnalyticsRetrofitFactory create(NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkServiceModule_ProvideAnalyticsRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  public static Retrofit provideAnalyticsRetrofit(NetworkServiceModule module,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null. Otherwise it returns the same reference unchanged.
    return Preconditions.checkNotNull(
        module.provideAnalyticsRetrofit(okHttpClient, gsonConverterFactory, scalarsConverterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
