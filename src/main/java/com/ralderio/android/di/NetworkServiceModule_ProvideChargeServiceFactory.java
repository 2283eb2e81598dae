/*
 * Supplies ChargeService by handing the Retrofit from retrofitProvider to
 * NetworkServiceModule.provideChargeService, and rejects null with a NullPointerException.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.ChargeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideChargeServiceFactory implements Factory<ChargeService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideChargeServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChargeService get() {
    // A Retrofit is requested from the provider on every call and the module method runs each
    // time, so no ChargeService is remembered here.
    return provideChargeService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideChargeServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // create only forwards to the constructor and checks neither argument for null.
    return new NetworkServiceModule_ProvideChargeServiceFactory(module, retrofitProvider);
  }

  public static ChargeService provideChargeService(NetworkServiceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideChargeService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
