/*
 * Supplies the net package PaymentSourceService: get() resolves Retrofit from the provider and
 * passes it to the module's providePaymentSourceService method, which must not return null. The
 * factory holds only the module and that provider and caches nothing, so each get() runs the
 * module method again.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.PaymentSourceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Yields com.ralderio.android.net.PaymentSourceService. A type with the same simple name in another
 * package is served by the V2 factory, so check imports when editing.
 */
public final class NetworkServiceModule_ProvidePaymentSourceServiceFactory implements Factory<PaymentSourceService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvidePaymentSourceServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentSourceService get() {
    return providePaymentSourceService(module, retrofitProvider.get());
  }

  /**
   * Only wraps the constructor; the arguments are not checked for null.
   */
  public static NetworkServiceModule_ProvidePaymentSourceServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvidePaymentSourceServiceFactory(module, retrofitProvider);
  }

  public static PaymentSourceService providePaymentSourceService(NetworkServiceModule instance,
      Retrofit retrofit) {
    // Delegates to providePaymentSourceService, not the V2 method, matching the imported net
    // package type.
    return Preconditions.checkNotNull(instance.providePaymentSourceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
