/*
 * Provides LogService by running NetworkServiceModule.provideLogService on a Retrofit resolved
 * from retrofitProvider. get() and the static entry point share the same null-result check.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.LogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideLogServiceFactory
    implements Factory<LogService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideLogServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogService get() {
    // The Retrofit is resolved first; if the provider throws, the module method is never reached.
    return provideLogService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideLogServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideLogServiceFactory(module, retrofitProvider);
  }

  public static LogService provideLogService(NetworkServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLogService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
