/*
 * Builds a UserCodeService from the module, feeding it whatever Retrofit the provider returns at
 * that moment. It fails fast with a NullPointerException if the module yields null. Each get() is
 * independent and nothing is memoized, so any sharing of instances has to come from the provider
 * passed in.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.UserCodeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideUserCodeServiceFactory implements Factory<UserCodeService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideUserCodeServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserCodeService get() {
    return provideUserCodeService(module, retrofitProvider.get());
  }

  /**
   * Same effect as the public constructor: it stores the module and the provider and performs no
   * lookup.
   */
  public static NetworkServiceModule_ProvideUserCodeServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideUserCodeServiceFactory(module, retrofitProvider);
  }

  public static UserCodeService provideUserCodeService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserCodeService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
