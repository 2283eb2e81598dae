/*
 * Supplies AuthorizationService by passing a Retrofit from retrofitProvider to
 * NetworkServiceModule.provideAuthorizationService, and throws a NullPointerException on a null
 * result.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.AuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final NetworkServiceModule module;

  /**
   * Which Retrofit arrives here, for example the one from provideAuthRetrofit or another, is fixed
   * by how this factory is wired, not by this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideAuthorizationServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideAuthorizationServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideAuthorizationServiceFactory(module, retrofitProvider);
  }

  public static AuthorizationService provideAuthorizationService(NetworkServiceModule module,
      Retrofit retrofit) {
    // The message string becomes the text of the NullPointerException raised when the module
    // returns null.
    return Preconditions.checkNotNull(module.provideAuthorizationService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
