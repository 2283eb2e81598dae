/*
 * Wraps construction of PushWorker_AssistedFactory behind the Factory interface. get() passes the
 * stored NotificationDataSource provider itself, not a value read from it, into newInstance.
 */
package com.ralderio.android.firebase;

import com.ralderio.android.data.NotificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushWorker_AssistedFactory_Factory implements Factory<PushWorker_AssistedFactory> {
  private final Provider<NotificationDataSource> notificationDataSourceProvider;

  public PushWorker_AssistedFactory_Factory(
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  @Override
  public PushWorker_AssistedFactory get() {
    // The provider is forwarded unread, so no NotificationDataSource is created here. One is
    // fetched only later, when PushWorker_AssistedFactory.create builds a worker.
    return newInstance(notificationDataSourceProvider);
  }

  public static PushWorker_AssistedFactory_Factory create(
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    return new PushWorker_AssistedFactory_Factory(notificationDataSourceProvider);
  }

  public static PushWorker_AssistedFactory newInstance(
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    return new PushWorker_AssistedFactory(notificationDataSourceProvider);
  }
}
