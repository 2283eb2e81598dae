/*
 * Builds the OkHttpClient that Dagger injects by combining a logging interceptor and a separately
 * provided Interceptor, named for authentication, through the module's provideOKHttpClient method.
 * get() resolves both providers and delegates, while the static method accepts ready instances
 * instead. Because the factory caches nothing, each get() call asks the module for a client again.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkServiceModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkServiceModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Typed as plain Interceptor, so any binding of that type satisfies it; this factory does not
   * inspect what it does.
   */
  private final Provider<Interceptor> authInterceptorProvider;

  public NetworkServiceModule_ProvideOKHttpClientFactory(NetworkServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging provider is resolved before the auth provider.
    return provideOKHttpClient(module, loggingInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkServiceModule_ProvideOKHttpClientFactory create(NetworkServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    return new NetworkServiceModule_ProvideOKHttpClientFactory(module, loggingInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOKHttpClient(NetworkServiceModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor authInterceptor) {
    return Preconditions.checkNotNull(instance.provideOKHttpClient(loggingInterceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
