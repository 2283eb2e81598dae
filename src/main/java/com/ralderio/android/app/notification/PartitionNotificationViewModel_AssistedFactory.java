/*
 * Builds PartitionNotificationViewModel instances once a SavedStateHandle is available. The
 * Application and the two data sources come from injected providers. The providers are stored
 * without being read at construction. Each create call reads every provider once and passes the
 * values, together with the handle, to the view-model constructor.
 */
package com.ralderio.android.app.notification;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.NotificationDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PartitionNotificationViewModel_AssistedFactory implements PartitionNotificationViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<HardwareDataSource2> hardwareDataSource2;

  private final Provider<NotificationDataSource> notificationDataSource;

  @Inject
  public PartitionNotificationViewModel_AssistedFactory(Provider<Application> application,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<NotificationDataSource> notificationDataSource) {
    this.application = application;
    this.hardwareDataSource2 = hardwareDataSource2;
    this.notificationDataSource = notificationDataSource;
  }

  @Override
  public PartitionNotificationViewModel create(SavedStateHandle handle) {
    // Every call returns a new view model. Whether two view models share a data source depends on
    // how that source's provider is scoped, not on this class.
    return new PartitionNotificationViewModel(
        application.get(),
        handle,
        hardwareDataSource2.get(),
        notificationDataSource.get());
  }
}
