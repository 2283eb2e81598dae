/*
 * Builds InvoiceDataSource objects for the dependency graph, each wrapping an
 * InvoiceNetworkDataSource taken from the injected provider.
 */
package com.ralderio.android.app.protection.invoice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDataSource_Factory implements Factory<InvoiceDataSource> {
  private final Provider<InvoiceNetworkDataSource> invoiceNetworkDataSourceProvider;

  public InvoiceDataSource_Factory(
      Provider<InvoiceNetworkDataSource> invoiceNetworkDataSourceProvider) {
    this.invoiceNetworkDataSourceProvider = invoiceNetworkDataSourceProvider;
  }

  @Override
  public InvoiceDataSource get() {
    // A new InvoiceDataSource is built on every get; whether the network source inside it is
    // shared depends on how that provider is scoped.
    return newInstance(invoiceNetworkDataSourceProvider.get());
  }

  public static InvoiceDataSource_Factory create(
      Provider<InvoiceNetworkDataSource> invoiceNetworkDataSourceProvider) {
    return new InvoiceDataSource_Factory(invoiceNetworkDataSourceProvider);
  }

  public static InvoiceDataSource newInstance(
      InvoiceNetworkDataSource invoiceNetworkDataSource) {
    return new InvoiceDataSource(invoiceNetworkDataSource);
  }
}
