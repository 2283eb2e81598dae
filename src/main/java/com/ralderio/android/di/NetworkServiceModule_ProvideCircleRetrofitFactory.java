/*
 * Builds a Retrofit through NetworkServiceModule.provideCircleRetrofit from an OkHttpClient and a
 * Gson converter factory, each resolved from its provider on every get(). The module alone decides
 * how the Retrofit is configured. This class only gathers the inputs and refuses a null result
 * with a NullPointerException.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkServiceModule_ProvideCircleRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  /**
   * This client provider is independent of those in the other Retrofit factories, so wiring can
   * give each Retrofit a different OkHttpClient.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkServiceModule_ProvideCircleRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved first, then the converter factory.
    return provideCircleRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkServiceModule_ProvideCircleRetrofitFactory create(NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkServiceModule_ProvideCircleRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideCircleRetrofit(NetworkServiceModule module,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(module.provideCircleRetrofit(okHttpClient, gsonConverterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
