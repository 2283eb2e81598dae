/*
 * Creates an OkHttp Interceptor by passing the Application from applicationProvider to
 * NetworkServiceModule.provideAuthorizationInterceptor, and refuses a null result with a
 * NullPointerException.
 */
package com.ralderio.android.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkServiceModule_ProvideAuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final NetworkServiceModule module;

  private final Provider<Application> applicationProvider;

  public NetworkServiceModule_ProvideAuthorizationInterceptorFactory(NetworkServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Interceptor get() {
    // Each call resolves the Application and asks the module for an interceptor again. Repeated
    // get() calls may therefore yield distinct interceptor objects unless the module returns a
    // shared one.
    return provideAuthorizationInterceptor(module, applicationProvider.get());
  }

  public static NetworkServiceModule_ProvideAuthorizationInterceptorFactory create(NetworkServiceModule module,
      Provider<Application> applicationProvider) {
    return new NetworkServiceModule_ProvideAuthorizationInterceptorFactory(module, applicationProvider);
  }

  public static Interceptor provideAuthorizationInterceptor(NetworkServiceModule module,
      Application application) {
    return Preconditions.checkNotNull(module.provideAuthorizationInterceptor(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
