/*
 * Supplies Retrofit instances by getting an OkHttpClient and a GsonConverterFactory from their
 * providers and passing both to the companion module's provideEcobeeRetrofit. Both get() and
 * outside callers go through the static helper, so every path gets the same null check.
 */
package com.ralderio.android.ecobee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class EcobeeModule_Companion_ProvideEcobeeRetrofitFactory implements Factory<Retrofit> {
  private final EcobeeModule.Companion module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public EcobeeModule_Companion_ProvideEcobeeRetrofitFactory(EcobeeModule.Companion module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  /**
   * Each call asks both providers for their current values and builds a new Retrofit. This class
   * caches nothing, so any reuse must come from the providers it was given.
   */
  @Override
  public Retrofit get() {
    // The client is fetched before the converter factory because Java evaluates arguments left to
    // right.
    return provideEcobeeRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeRetrofitFactory create(
      EcobeeModule.Companion module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideEcobeeRetrofit(EcobeeModule.Companion instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    // The failure shows up here rather than later inside the code that uses Retrofit.
    return Preconditions.checkNotNull(instance.provideEcobeeRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
