/*
 * Builds an OkHttpClient by taking an HttpLoggingInterceptor from its provider and passing it to
 * the static EcobeeModule.provideOKHttpClient. It sits between the interceptor factory and the
 * Retrofit factory in the dependency chain.
 */
package com.ralderio.android.ecobee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class EcobeeModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public EcobeeModule_ProvideOKHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested on each call, and a new client is built every time because
    // nothing is cached.
    return provideOKHttpClient(loggingInterceptorProvider.get());
  }

  public static EcobeeModule_ProvideOKHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new EcobeeModule_ProvideOKHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOKHttpClient(HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(EcobeeModule.provideOKHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
