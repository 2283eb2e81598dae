/*
 * Builds the InvoiceService binding. get() resolves a Retrofit through retrofitProvider and hands
 * it, with the stored module, to the static provideInvoiceService, which calls
 * NetworkServiceModule.provideInvoiceService and refuses a null. The Retrofit provider is invoked
 * before the module method, so a failure in obtaining Retrofit surfaces before any module code
 * runs.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.protection.invoice.InvoiceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideInvoiceServiceFactory
    implements Factory<InvoiceService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideInvoiceServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceService get() {
    return provideInvoiceService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideInvoiceServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the public constructor; neither one validates its arguments.
    return new NetworkServiceModule_ProvideInvoiceServiceFactory(module, retrofitProvider);
  }

  public static InvoiceService provideInvoiceService(
      NetworkServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
