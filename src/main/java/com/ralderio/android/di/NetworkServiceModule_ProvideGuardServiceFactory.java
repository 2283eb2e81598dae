/*
 * Supplies a GuardService to the dependency graph by handing a Retrofit instance to
 * NetworkServiceModule.provideGuardService and rejecting a null result. get() pulls the Retrofit
 * from its provider on every call and delegates to the static provideGuardService, so both paths
 * share the same null check.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideGuardServiceFactory
    implements Factory<GuardService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideGuardServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuardService get() {
    // No caching here: every call resolves the Retrofit provider again and asks the module for its
    // result.
    return provideGuardService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideGuardServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideGuardServiceFactory(module, retrofitProvider);
  }

  public static GuardService provideGuardService(NetworkServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideGuardService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
