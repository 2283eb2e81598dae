/*
 * Builds a Retrofit instance through the EcobeeModule companion. The two inputs are an
 * OkHttpClient and a GsonConverterFactory, each held as a Provider. get resolves the client first
 * and then the converter factory, and passes both to the static provideEcobeeAPIRetrofit. That
 * method calls the module and throws a NullPointerException if it returns null. Because the inputs
 * are resolved again on every get, each call may hand the module different instances unless the
 * Providers themselves cache.
 */
package com.ralderio.android.app.ecobee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeModule_Companion_ProvideEcobeeAPIRetrofitFactory implements Factory<Retrofit> {
  private final EcobeeModule.Companion module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public EcobeeModule_Companion_ProvideEcobeeAPIRetrofitFactory(EcobeeModule.Companion module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both Providers are called on every get, in argument order, before the module method runs.
    return provideEcobeeAPIRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeAPIRetrofitFactory create(
      EcobeeModule.Companion module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeAPIRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideEcobeeAPIRetrofit(EcobeeModule.Companion instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(instance.provideEcobeeAPIRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
