/*
 * Supplies the HttpLoggingInterceptor by calling NetworkServiceModule.provideLogInterceptor. That
 * method takes no arguments, so unlike its sibling factories this one holds only the module and no
 * providers.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkServiceModule_ProvideLogInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkServiceModule module;

  public NetworkServiceModule_ProvideLogInterceptorFactory(NetworkServiceModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLogInterceptor(module);
  }

  public static NetworkServiceModule_ProvideLogInterceptorFactory create(
      NetworkServiceModule module) {
    return new NetworkServiceModule_ProvideLogInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLogInterceptor(NetworkServiceModule instance) {
    // The interceptor must be non-null; otherwise a NullPointerException with the message below is
    // thrown before any OkHttpClient factory receives it.
    return Preconditions.checkNotNull(
        instance.provideLogInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
