/*
 * Supplies SupportVersionService through NetworkServiceModule.provideMinVersionService. The
 * factory and module method say MinVersion while the bound type is SupportVersionService, so trace
 * this binding by that type. get() takes a Retrofit from retrofitProvider, and the static method
 * applies the null check.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.SupportVersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideMinVersionServiceFactory
    implements Factory<SupportVersionService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideMinVersionServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportVersionService get() {
    // A new module call happens on each get(); nothing is stored between calls.
    return provideMinVersionService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMinVersionServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideMinVersionServiceFactory(module, retrofitProvider);
  }

  public static SupportVersionService provideMinVersionService(
      NetworkServiceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideMinVersionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
