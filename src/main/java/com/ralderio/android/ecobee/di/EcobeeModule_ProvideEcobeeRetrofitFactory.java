/*
 * Supplies Retrofit through the static EcobeeModule.provideEcobeeRetrofit rather than a module
 * instance, so the only state it holds is its two dependency providers. get() pulls an
 * OkHttpClient and a GsonConverterFactory, and the static helper makes the call and checks the
 * result.
 */
package com.ralderio.android.ecobee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class EcobeeModule_ProvideEcobeeRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public EcobeeModule_ProvideEcobeeRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, and a new Retrofit is returned each time because
    // nothing is stored here.
    return provideEcobeeRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new EcobeeModule_ProvideEcobeeRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideEcobeeRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
