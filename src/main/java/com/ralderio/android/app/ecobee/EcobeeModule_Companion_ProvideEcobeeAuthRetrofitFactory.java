/*
 * Builds the Retrofit used for Ecobee authorization through the EcobeeModule companion. Its inputs
 * are an OkHttpClient Provider and a GsonConverterFactory Provider. get resolves the client first
 * and then the converter factory, and passes both to the static provideEcobeeAuthRetrofit. That
 * method calls the module and rejects a null Retrofit with a NullPointerException. This class has
 * the same shape as the API Retrofit factory but calls a different module method.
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
public final class EcobeeModule_Companion_ProvideEcobeeAuthRetrofitFactory implements Factory<Retrofit> {
  private final EcobeeModule.Companion module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public EcobeeModule_Companion_ProvideEcobeeAuthRetrofitFactory(EcobeeModule.Companion module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both Providers are called on each get, in argument order, so nothing is reused between calls
    // unless the Providers reuse it.
    return provideEcobeeAuthRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeAuthRetrofitFactory create(
      EcobeeModule.Companion module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeAuthRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideEcobeeAuthRetrofit(EcobeeModule.Companion instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // The module's provideEcobeeAuthRetrofit does the construction. checkNotNull only guards
    // against a null return.
    return Preconditions.checkNotNull(instance.provideEcobeeAuthRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
