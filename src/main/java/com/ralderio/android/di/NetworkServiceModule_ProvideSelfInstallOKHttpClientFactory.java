/*
 * Builds a second OkHttpClient for Dagger from a logging interceptor and a CookieJar, through the
 * module's provideSelfInstallOKHttpClient method. It takes a CookieJar provider where the
 * OKHttpClient factory takes an Interceptor provider. get() resolves both providers and delegates;
 * nothing is cached, so each call asks the module again.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkServiceModule_ProvideSelfInstallOKHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkServiceModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Any CookieJar binding satisfies this; the factory passes it through without inspecting it.
   */
  private final Provider<CookieJar> cookieJarProvider;

  public NetworkServiceModule_ProvideSelfInstallOKHttpClientFactory(NetworkServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging provider is resolved first, then the cookie jar.
    return provideSelfInstallOKHttpClient(module, loggingInterceptorProvider.get(), cookieJarProvider.get());
  }

  public static NetworkServiceModule_ProvideSelfInstallOKHttpClientFactory create(
      NetworkServiceModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CookieJar> cookieJarProvider) {
    return new NetworkServiceModule_ProvideSelfInstallOKHttpClientFactory(module, loggingInterceptorProvider, cookieJarProvider);
  }

  public static OkHttpClient provideSelfInstallOKHttpClient(NetworkServiceModule instance,
      HttpLoggingInterceptor loggingInterceptor, CookieJar cookieJar) {
    return Preconditions.checkNotNull(instance.provideSelfInstallOKHttpClient(loggingInterceptor, cookieJar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
