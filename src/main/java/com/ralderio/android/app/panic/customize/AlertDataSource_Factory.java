/*
 * Builds AlertDataSource objects for Dagger. get pulls an AlertNetworkDataSource from the stored
 * provider and passes it to the constructor, so each call creates a new instance.
 */
package com.ralderio.android.app.panic.customize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertDataSource_Factory implements Factory<AlertDataSource> {
  private final Provider<AlertNetworkDataSource> alertNetworkDataSourceProvider;

  public AlertDataSource_Factory(Provider<AlertNetworkDataSource> alertNetworkDataSourceProvider) {
    this.alertNetworkDataSourceProvider = alertNetworkDataSourceProvider;
  }

  @Override
  public AlertDataSource get() {
    // The provider is asked again on every call, so the scope of the AlertNetworkDataSource
    // binding decides whether the network source is shared.
    return newInstance(alertNetworkDataSourceProvider.get());
  }

  public static AlertDataSource_Factory create(
      Provider<AlertNetworkDataSource> alertNetworkDataSourceProvider) {
    return new AlertDataSource_Factory(alertNetworkDataSourceProvider);
  }

  /**
   * Lets a caller that already holds the dependency build one without a provider.
   */
  public static AlertDataSource newInstance(AlertNetworkDataSource alertNetworkDataSource) {
    return new AlertDataSource(alertNetworkDataSource);
  }
}
