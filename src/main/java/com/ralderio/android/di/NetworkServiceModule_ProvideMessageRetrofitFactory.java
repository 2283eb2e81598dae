/*
 * Produces a Retrofit by calling NetworkServiceModule.provideMessageRetrofit with an OkHttpClient
 * and a GsonConverterFactory, each drawn from its own provider when get() runs. The module's
 * result is checked for null before it is returned. The static provideMessageRetrofit lets a
 * caller supply both inputs directly.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkServiceModule_ProvideMessageRetrofitFactory
    implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  /**
   * Resolved on every get(); this class does not keep the client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkServiceModule_ProvideMessageRetrofitFactory(
      NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client provider runs before the converter
    // provider; a throw from either one stops the module call.
    return provideMessageRetrofit(
        module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkServiceModule_ProvideMessageRetrofitFactory create(
      NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkServiceModule_ProvideMessageRetrofitFactory(
        module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideMessageRetrofit(
      NetworkServiceModule instance,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(
        instance.provideMessageRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
