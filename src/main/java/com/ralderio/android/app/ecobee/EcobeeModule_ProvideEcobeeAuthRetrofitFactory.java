/*
 * Produces a Retrofit from an OkHttpClient and a GsonConverterFactory via the static
 * EcobeeModule.provideEcobeeAuthRetrofit. It mirrors the API Retrofit factory in this package
 * input for input, so the two differ only in the module method called. Keep their bindings
 * distinct when editing. Both providers are read on each get(), and the result is null-checked.
 */
package com.ralderio.android.app.ecobee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class EcobeeModule_ProvideEcobeeAuthRetrofitFactory implements Factory<Retrofit> {
  /**
   * Supplies the HTTP client for this Retrofit. It is looked up per call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the JSON converter paired with the client.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public EcobeeModule_ProvideEcobeeAuthRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called before the converter provider, matching the parameter order of
    // the static method.
    return provideEcobeeAuthRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeAuthRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new EcobeeModule_ProvideEcobeeAuthRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideEcobeeAuthRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeAuthRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
