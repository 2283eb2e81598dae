/*
 * Builds an OkHttpClient from an HttpLoggingInterceptor supplied by loggingInterceptorProvider.
 * Construction is delegated to NetworkServiceModule.provideAuthorizationOkHttpClient, and a null
 * result is rejected.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkServiceModule_ProvideAuthorizationOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkServiceModule module;

  /**
   * Only the logging interceptor is injected here. Anything else the client carries is decided
   * inside the module method.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkServiceModule_ProvideAuthorizationOkHttpClientFactory(NetworkServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get() fetches the interceptor and calls the module again. This factory alone hands out
    // a new client per call whenever the module builds one fresh.
    return provideAuthorizationOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static NetworkServiceModule_ProvideAuthorizationOkHttpClientFactory create(NetworkServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkServiceModule_ProvideAuthorizationOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideAuthorizationOkHttpClient(NetworkServiceModule module,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(module.provideAuthorizationOkHttpClient(loggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
