/*
 * Builds the OkHttpClient used for Ecobee authorization through the EcobeeModule companion, with
 * an HttpLoggingInterceptor as its one input. get resolves the interceptor Provider and passes the
 * result to the static provideEcobeeAuthOkHttpClient. That method calls the module and throws a
 * NullPointerException if the module returns null. Nothing is cached in this class.
 */
package com.ralderio.android.app.ecobee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeModule_Companion_ProvideEcobeeAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final EcobeeModule.Companion module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public EcobeeModule_Companion_ProvideEcobeeAuthOkHttpClientFactory(
      EcobeeModule.Companion module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new call to the logging interceptor Provider happens on every get, before the client is
    // built.
    return provideEcobeeAuthOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeAuthOkHttpClientFactory create(
      EcobeeModule.Companion module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeAuthOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideEcobeeAuthOkHttpClient(EcobeeModule.Companion instance,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideEcobeeAuthOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
