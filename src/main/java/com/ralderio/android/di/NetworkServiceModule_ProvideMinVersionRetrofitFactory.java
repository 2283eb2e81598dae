/*
 * Builds a Retrofit via NetworkServiceModule.provideMinVersionRetrofit from an OkHttpClient and a
 * GsonConverterFactory supplied by two providers. get() resolves both inputs and calls the static
 * provideMinVersionRetrofit, which invokes the module and throws NullPointerException if the
 * module hands back null. Its shape matches the message Retrofit factory and differs only in which
 * module method it calls.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkServiceModule_ProvideMinVersionRetrofitFactory
    implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  /**
   * Kept as a Provider so the client is resolved only when get() runs, not at construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkServiceModule_ProvideMinVersionRetrofitFactory(
      NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider runs before the converter provider because arguments are evaluated left
    // to right.
    return provideMinVersionRetrofit(
        module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkServiceModule_ProvideMinVersionRetrofitFactory create(
      NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkServiceModule_ProvideMinVersionRetrofitFactory(
        module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideMinVersionRetrofit(
      NetworkServiceModule instance,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(
        instance.provideMinVersionRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
