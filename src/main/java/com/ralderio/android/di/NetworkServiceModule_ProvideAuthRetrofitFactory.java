/*
 * Produces a Retrofit from an OkHttpClient and a Gson converter factory and passes them to
 * NetworkServiceModule.provideAuthRetrofit. Both inputs are resolved from their providers on each
 * get(). Unlike the analytics variant, it takes no scalars converter. A null from the module
 * raises a NullPointerException.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkServiceModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkServiceModule_ProvideAuthRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider is resolved before the Gson provider because Java evaluates
    // arguments left to right. If either provider throws, the module method is never reached.
    return provideAuthRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkServiceModule_ProvideAuthRetrofitFactory create(NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // create is an alternative to the constructor. It stores the same three references and does
    // not check them for null.
    return new NetworkServiceModule_ProvideAuthRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideAuthRetrofit(NetworkServiceModule module,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(module.provideAuthRetrofit(okHttpClient, gsonConverterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
