/*
 * Supplies AlertImpl instances to Dagger. The factory reads an AlertDataSource from the held
 * provider on each get and hands it to the AlertImpl constructor. create wraps a provider, and
 * newInstance builds from a data source the caller already holds.
 */
package com.ralderio.android.app.panic.customize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertImpl_Factory implements Factory<AlertImpl> {
  private final Provider<AlertDataSource> alertDataSourceProvider;

  public AlertImpl_Factory(Provider<AlertDataSource> alertDataSourceProvider) {
    this.alertDataSourceProvider = alertDataSourceProvider;
  }

  @Override
  public AlertImpl get() {
    // A new AlertImpl is built on every call, and nothing is cached here.
    return newInstance(alertDataSourceProvider.get());
  }

  public static AlertImpl_Factory create(Provider<AlertDataSource> alertDataSourceProvider) {
    return new AlertImpl_Factory(alertDataSourceProvider);
  }

  public static AlertImpl newInstance(AlertDataSource alertDataSource) {
    return new AlertImpl(alertDataSource);
  }
}
