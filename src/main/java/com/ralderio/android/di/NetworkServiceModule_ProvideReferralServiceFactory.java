/*
 * Supplies ReferralService by resolving Retrofit from its provider and passing it to the module's
 * provideReferralService method. The static method repeats that call for a caller with a Retrofit
 * in hand, and both paths throw NullPointerException on a null result.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.ReferralService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideReferralServiceFactory implements Factory<ReferralService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideReferralServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralService get() {
    // There is no caching here: each get() fetches Retrofit and calls the module again.
    return provideReferralService(module, retrofitProvider.get());
  }

  /**
   * Just wraps the constructor and checks neither argument.
   */
  public static NetworkServiceModule_ProvideReferralServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideReferralServiceFactory(module, retrofitProvider);
  }

  public static ReferralService provideReferralService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideReferralService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
