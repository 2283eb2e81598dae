/*
 * Yields an OkHttp CookieJar by passing the Application from applicationProvider to
 * NetworkServiceModule.provideCookieJar, and throws a NullPointerException if the module returns
 * null.
 */
package com.ralderio.android.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class NetworkServiceModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final NetworkServiceModule module;

  private final Provider<Application> applicationProvider;

  public NetworkServiceModule_ProvideCookieJarFactory(NetworkServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CookieJar get() {
    // The Application is fetched and the module called on each get(). If cookies must be shared
    // across clients, the sharing has to come from the module or from how this factory is wrapped.
    return provideCookieJar(module, applicationProvider.get());
  }

  public static NetworkServiceModule_ProvideCookieJarFactory create(NetworkServiceModule module,
      Provider<Application> applicationProvider) {
    return new NetworkServiceModule_ProvideCookieJarFactory(module, applicationProvider);
  }

  public static CookieJar provideCookieJar(NetworkServiceModule module, Application application) {
    return Preconditions.checkNotNull(module.provideCookieJar(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
