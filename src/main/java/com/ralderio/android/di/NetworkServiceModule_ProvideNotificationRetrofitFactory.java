/*
 * Produces the notification Retrofit for Dagger: get() draws an OkHttpClient and a
 * GsonConverterFactory from the injected providers and feeds them to the module's
 * provideNotificationRetrofit method. The news and rails Retrofit factories have the same
 * two-provider shape and differ only in the module method they call, so editing one does not
 * change the others. No result is cached inside this class.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkServiceModule_ProvideNotificationRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkServiceModule_ProvideNotificationRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called first, then the converter provider, each time get() runs.
    return provideNotificationRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkServiceModule_ProvideNotificationRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkServiceModule_ProvideNotificationRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideNotificationRetrofit(NetworkServiceModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNull(instance.provideNotificationRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
