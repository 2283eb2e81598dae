/*
 * Builds an OkHttpClient from a logging interceptor. It takes the interceptor from its provider
 * and hands it to the companion module's provideOKHttpClient, so the interceptor factory feeds
 * this one and this one feeds the Retrofit factories.
 */
package com.ralderio.android.ecobee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class EcobeeModule_Companion_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final EcobeeModule.Companion module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public EcobeeModule_Companion_ProvideOKHttpClientFactory(EcobeeModule.Companion module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on each call, so every client is built with whatever the provider
    // returns at that moment. No client is cached here.
    return provideOKHttpClient(module, loggingInterceptorProvider.get());
  }

  public static EcobeeModule_Companion_ProvideOKHttpClientFactory create(
      EcobeeModule.Companion module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new EcobeeModule_Companion_ProvideOKHttpClientFactory(module, loggingInterceptorProvider);
  }

  /**
   * Callers that already hold an interceptor can use this static method directly and skip the
   * provider lookup.
   */
  public static OkHttpClient provideOKHttpClient(EcobeeModule.Companion instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOKHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
