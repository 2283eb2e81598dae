/*
 * Creates NotificationNetworkDataSource objects around a NotificationService taken from a
 * provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationNetworkDataSource_Factory implements Factory<NotificationNetworkDataSource> {
  /**
   * Stored unresolved until get() runs.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  public NotificationNetworkDataSource_Factory(
      Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationNetworkDataSource get() {
    // The service is looked up on each call, so each get() builds a new data source around
    // whatever instance the provider supplies.
    return new NotificationNetworkDataSource(notificationServiceProvider.get());
  }

  public static NotificationNetworkDataSource_Factory create(
      Provider<NotificationService> notificationServiceProvider) {
    return new NotificationNetworkDataSource_Factory(notificationServiceProvider);
  }

  /**
   * Direct construction from a service already in hand.
   */
  public static NotificationNetworkDataSource newInstance(
      NotificationService notificationService) {
    return new NotificationNetworkDataSource(notificationService);
  }
}
