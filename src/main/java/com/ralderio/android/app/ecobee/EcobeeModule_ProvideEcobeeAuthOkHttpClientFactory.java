/*
 * Builds an OkHttpClient by passing an HttpLoggingInterceptor from its provider to the static
 * EcobeeModule.provideEcobeeAuthOkHttpClient. The only input this factory hands over is the
 * logging interceptor. Anything else in the client comes from the module method itself. The client
 * is null-checked before it is returned.
 */
package com.ralderio.android.app.ecobee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class EcobeeModule_ProvideEcobeeAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the logging interceptor given to the module. It is fetched on each get().
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public EcobeeModule_ProvideEcobeeAuthOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new call to the module happens per get(), so client reuse depends on how this factory is
    // scoped.
    return provideEcobeeAuthOkHttpClient(loggingInterceptorProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeAuthOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new EcobeeModule_ProvideEcobeeAuthOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideEcobeeAuthOkHttpClient(
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeAuthOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
