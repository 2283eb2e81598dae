/*
 * Produces a Retrofit by taking an OkHttpClient and a GsonConverterFactory from their providers
 * and passing both to the static EcobeeModule.provideEcobeeAPIRetrofit. The auth Retrofit factory
 * in this package takes the same two inputs but calls provideEcobeeAuthRetrofit. Changing which
 * client is wired into either one changes which calls that Retrofit makes. The result is
 * null-checked.
 */
package com.ralderio.android.app.ecobee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class EcobeeModule_ProvideEcobeeAPIRetrofitFactory implements Factory<Retrofit> {
  /**
   * Supplies the HTTP client the built Retrofit will use. It is read once per get() call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the JSON converter passed to the module alongside the client.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public EcobeeModule_ProvideEcobeeAPIRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, the client first and the converter second. Their
    // instances are reused only if those providers are scoped.
    return provideEcobeeAPIRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeAPIRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new EcobeeModule_ProvideEcobeeAPIRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideEcobeeAPIRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeAPIRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
