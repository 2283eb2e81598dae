/*
 * Supplies the protection payment PaymentSourceService for Dagger by resolving Retrofit from its
 * provider and passing it to the module's providePaymentSourceServiceV2 method. The static method
 * performs the same call for a caller already holding a Retrofit, and both routes throw
 * NullPointerException if the module returns null. Nothing is cached, so each get() yields a fresh
 * module call.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.protection.payment.PaymentSourceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Yields com.ralderio.android.app.protection.payment.PaymentSourceService, not the net package type of
 * the same simple name.
 */
public final class NetworkServiceModule_ProvidePaymentSourceServiceV2Factory implements Factory<PaymentSourceService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvidePaymentSourceServiceV2Factory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentSourceService get() {
    // Routes through the V2 static method, which keeps this factory tied to the protection payment
    // type.
    return providePaymentSourceServiceV2(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvidePaymentSourceServiceV2Factory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvidePaymentSourceServiceV2Factory(module, retrofitProvider);
  }

  public static PaymentSourceService providePaymentSourceServiceV2(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePaymentSourceServiceV2(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
