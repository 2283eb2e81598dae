/*
 * Produces an OkHttpClient by passing the logging interceptor from loggingInterceptorProvider to
 * NetworkServiceModule.provideMinVersionOkHttpClient, then rejecting a null result. Its input type
 * is what the log-interceptor factory returns, and its OkHttpClient output is the type the
 * Retrofit factories take as input.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkServiceModule_ProvideMinVersionOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkServiceModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkServiceModule_ProvideMinVersionOkHttpClientFactory(
      NetworkServiceModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved on every call, and each get() calls the module again.
    return provideMinVersionOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static NetworkServiceModule_ProvideMinVersionOkHttpClientFactory create(
      NetworkServiceModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkServiceModule_ProvideMinVersionOkHttpClientFactory(
        module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideMinVersionOkHttpClient(
      NetworkServiceModule instance, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideMinVersionOkHttpClient(loggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
