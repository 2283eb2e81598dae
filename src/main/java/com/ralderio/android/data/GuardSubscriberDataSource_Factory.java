/*
 * Builds GuardSubscriberDataSource objects, each wrapping a GuardSubscriberNetworkDataSource that
 * is pulled from a stored Provider when get runs. create turns a provider into a factory instance.
 * newInstance constructs straight from a concrete network source with no provider involved.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardSubscriberDataSource_Factory implements Factory<GuardSubscriberDataSource> {
  private final Provider<GuardSubscriberNetworkDataSource> guardSubscriberNetworkDataSourceProvider;

  public GuardSubscriberDataSource_Factory(
      Provider<GuardSubscriberNetworkDataSource> guardSubscriberNetworkDataSourceProvider) {
    this.guardSubscriberNetworkDataSourceProvider = guardSubscriberNetworkDataSourceProvider;
  }

  @Override
  public GuardSubscriberDataSource get() {
    // Builds a new object on every call, so two get calls never return the same
    // GuardSubscriberDataSource.
    return new GuardSubscriberDataSource(guardSubscriberNetworkDataSourceProvider.get());
  }

  public static GuardSubscriberDataSource_Factory create(
      Provider<GuardSubscriberNetworkDataSource> guardSubscriberNetworkDataSourceProvider) {
    return new GuardSubscriberDataSource_Factory(guardSubscriberNetworkDataSourceProvider);
  }

  public static GuardSubscriberDataSource newInstance(
      GuardSubscriberNetworkDataSource guardSubscriberNetworkDataSource) {
    return new GuardSubscriberDataSource(guardSubscriberNetworkDataSource);
  }
}
