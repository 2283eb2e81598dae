/*
 * Produces a Retrofit instance through NetworkServiceModule.provideAlarmRetrofit, which receives
 * an OkHttpClient and a GsonConverterFactory, each drawn from its own provider. get() resolves
 * both and passes them to the static helper, which throws if the module yields null. create()
 * builds the same factory as the constructor.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkServiceModule_ProvideAlarmRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkServiceModule_ProvideAlarmRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the OkHttpClient provider is queried before the
    // GsonConverterFactory provider on each call.
    return provideAlarmRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkServiceModule_ProvideAlarmRetrofitFactory create(NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkServiceModule_ProvideAlarmRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideAlarmRetrofit(NetworkServiceModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // The helper takes ready values, letting callers that already hold a client and a converter
    // skip the providers.
    return Preconditions.checkNotNull(instance.provideAlarmRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
