/*
 * Supplies AlertNetworkDataSource instances. get reads an AlertService from the stored provider
 * and passes it to the constructor through newInstance, so both the injected and the static paths
 * construct the same way.
 */
package com.ralderio.android.app.panic.customize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertNetworkDataSource_Factory implements Factory<AlertNetworkDataSource> {
  private final Provider<AlertService> alertServiceProvider;

  public AlertNetworkDataSource_Factory(Provider<AlertService> alertServiceProvider) {
    this.alertServiceProvider = alertServiceProvider;
  }

  @Override
  public AlertNetworkDataSource get() {
    // The AlertService is fetched per call, so the service binding's own scope decides whether
    // instances share one service.
    return newInstance(alertServiceProvider.get());
  }

  public static AlertNetworkDataSource_Factory create(
      Provider<AlertService> alertServiceProvider) {
    return new AlertNetworkDataSource_Factory(alertServiceProvider);
  }

  public static AlertNetworkDataSource newInstance(AlertService alertService) {
    return new AlertNetworkDataSource(alertService);
  }
}
