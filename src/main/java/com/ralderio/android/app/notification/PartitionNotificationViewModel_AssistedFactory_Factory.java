/*
 * Supplies PartitionNotificationViewModel_AssistedFactory objects to the injection graph. It
 * passes the three providers themselves, not their values, so the Application and data sources are
 * resolved later, once per created view model. create wraps a set of providers in this factory.
 * newInstance builds the assisted factory directly from providers.
 */
package com.ralderio.android.app.notification;

import android.app.Application;

import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.NotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartitionNotificationViewModel_AssistedFactory_Factory implements Factory<PartitionNotificationViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  private final Provider<NotificationDataSource> notificationDataSourceProvider;

  public PartitionNotificationViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  @Override
  public PartitionNotificationViewModel_AssistedFactory get() {
    // get does not call the providers, so it stays cheap and builds no dependency until create is
    // called on the returned object.
    return newInstance(applicationProvider, hardwareDataSource2Provider, notificationDataSourceProvider);
  }

  public static PartitionNotificationViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    return new PartitionNotificationViewModel_AssistedFactory_Factory(applicationProvider, hardwareDataSource2Provider, notificationDataSourceProvider);
  }

  /**
   * Each call returns a new assisted factory; this class caches nothing.
   */
  public static PartitionNotificationViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<NotificationDataSource> notificationDataSource) {
    return new PartitionNotificationViewModel_AssistedFactory(application, hardwareDataSource2, notificationDataSource);
  }
}
