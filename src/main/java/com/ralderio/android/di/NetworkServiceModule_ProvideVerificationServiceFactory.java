/*
 * Yields a VerificationService by asking NetworkServiceModule.provideVerificationService to build
 * it from a Retrofit taken from retrofitProvider. get() and the static method share one path, so
 * the non-null rule holds either way. The factory keeps no result between calls.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.VerificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideVerificationServiceFactory implements Factory<VerificationService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideVerificationServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationService get() {
    return provideVerificationService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideVerificationServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * The module call runs first and its result is then checked. A null therefore surfaces as a
   * NullPointerException when the service is injected, not later when it is first used.
   */
  public static VerificationService provideVerificationService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideVerificationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
