/*
 * Builds InvoiceNetworkDataSource objects for the dependency graph, each around an InvoiceService
 * drawn from the injected provider.
 */
package com.ralderio.android.app.protection.invoice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceNetworkDataSource_Factory implements Factory<InvoiceNetworkDataSource> {
  private final Provider<InvoiceService> invoiceServiceProvider;

  public InvoiceNetworkDataSource_Factory(Provider<InvoiceService> invoiceServiceProvider) {
    this.invoiceServiceProvider = invoiceServiceProvider;
  }

  @Override
  public InvoiceNetworkDataSource get() {
    // Each get builds a new instance, and the service is resolved at call time, not when this
    // factory is created.
    return newInstance(invoiceServiceProvider.get());
  }

  public static InvoiceNetworkDataSource_Factory create(
      Provider<InvoiceService> invoiceServiceProvider) {
    return new InvoiceNetworkDataSource_Factory(invoiceServiceProvider);
  }

  public static InvoiceNetworkDataSource newInstance(InvoiceService invoiceService) {
    return new InvoiceNetworkDataSource(invoiceService);
  }
}
