/*
 * Builds NotificationDataSource by combining a network-backed source and an in-memory source, each
 * drawn from a separate provider. The providers are kept as fields and invoked only inside get().
 * Every call to get() yields a new NotificationDataSource.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDataSource_Factory implements Factory<NotificationDataSource> {
  private final Provider<NotificationNetworkDataSource> notificationNetworkDataSourceProvider;

  private final Provider<NotificationInMemoryDataSource> notificationInMemoryDataSourceProvider;

  public NotificationDataSource_Factory(
      Provider<NotificationNetworkDataSource> notificationNetworkDataSourceProvider,
      Provider<NotificationInMemoryDataSource> notificationInMemoryDataSourceProvider) {
    this.notificationNetworkDataSourceProvider = notificationNetworkDataSourceProvider;
    this.notificationInMemoryDataSourceProvider = notificationInMemoryDataSourceProvider;
  }

  @Override
  public NotificationDataSource get() {
    // Arguments are evaluated left to right, so the network provider is resolved before the
    // in-memory one, matching the constructor's parameter order.
    return new NotificationDataSource(notificationNetworkDataSourceProvider.get(), notificationInMemoryDataSourceProvider.get());
  }

  /**
   * Only stores the providers.
   */
  public static NotificationDataSource_Factory create(
      Provider<NotificationNetworkDataSource> notificationNetworkDataSourceProvider,
      Provider<NotificationInMemoryDataSource> notificationInMemoryDataSourceProvider) {
    return new NotificationDataSource_Factory(notificationNetworkDataSourceProvider, notificationInMemoryDataSourceProvider);
  }

  /**
   * Constructs from instances the caller already holds, with no provider access.
   */
  public static NotificationDataSource newInstance(
      NotificationNetworkDataSource notificationNetworkDataSource,
      NotificationInMemoryDataSource notificationInMemoryDataSource) {
    return new NotificationDataSource(notificationNetworkDataSource, notificationInMemoryDataSource);
  }
}
