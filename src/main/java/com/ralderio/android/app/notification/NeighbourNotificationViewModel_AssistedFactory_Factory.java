/*
 * Produces NeighbourNotificationViewModel_AssistedFactory instances and hands them the Application
 * and NotificationDataSource providers themselves, not values taken from them. The static create
 * and newInstance methods let callers build this factory, or the assisted factory, without going
 * through get.
 */
package com.ralderio.android.app.notification;

import android.app.Application;

import com.ralderio.android.data.NotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighbourNotificationViewModel_AssistedFactory_Factory implements Factory<NeighbourNotificationViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationDataSource> notificationDataSourceProvider;

  public NeighbourNotificationViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  @Override
  public NeighbourNotificationViewModel_AssistedFactory get() {
    // The providers are passed on unread, so nothing is fetched until the assisted factory's
    // create runs. Each get returns a new assisted factory that shares the same two providers.
    return newInstance(applicationProvider, notificationDataSourceProvider);
  }

  public static NeighbourNotificationViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    return new NeighbourNotificationViewModel_AssistedFactory_Factory(applicationProvider, notificationDataSourceProvider);
  }

  public static NeighbourNotificationViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    return new NeighbourNotificationViewModel_AssistedFactory(applicationProvider, notificationDataSourceProvider);
  }
}
