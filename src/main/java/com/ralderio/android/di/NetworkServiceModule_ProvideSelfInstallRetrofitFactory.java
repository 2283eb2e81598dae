/*
 * Builds the self-install Retrofit for Dagger from an OkHttpClient plus both a
 * GsonConverterFactory and a ScalarsConverterFactory, handed to the module's
 * provideSelfInstallRetrofit method. It is the only Retrofit factory in this set that takes the
 * scalars converter. get() resolves all three providers on each call and caches nothing, and the
 * static method accepts ready instances instead.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkServiceModule_ProvideSelfInstallRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * The scalars converter is passed alongside Gson; the order in which the two are registered is
   * decided inside provideSelfInstallRetrofit, not here.
   */
  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkServiceModule_ProvideSelfInstallRetrofitFactory(NetworkServiceModule module,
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
    // The three providers are called left to right: client, Gson converter, then scalars
    // converter.
    return provideSelfInstallRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static NetworkServiceModule_ProvideSelfInstallRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkServiceModule_ProvideSelfInstallRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  public static Retrofit provideSelfInstallRetrofit(NetworkServiceModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSelfInstallRetrofit(okHttpClient, gsonConverterFactory, scalarsConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
