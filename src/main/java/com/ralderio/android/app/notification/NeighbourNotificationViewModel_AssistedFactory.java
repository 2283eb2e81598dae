/*
 * Builds NeighbourNotificationViewModel instances on demand. Each one combines a SavedStateHandle
 * supplied by the caller with an Application and a NotificationDataSource drawn from injected
 * providers.
 */
package com.ralderio.android.app.notification;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.NotificationDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NeighbourNotificationViewModel_AssistedFactory implements NeighbourNotificationViewModel.Factory {
  private final Provider<Application> application;
  private final Provider<NotificationDataSource> notificationDataSource;

  @Inject
  public NeighbourNotificationViewModel_AssistedFactory(Provider<Application> application,
      Provider<NotificationDataSource> notificationDataSource) {
    this.application = application;
    this.notificationDataSource = notificationDataSource;
  }

  @Override
  public NeighbourNotificationViewModel create(SavedStateHandle handle) {
    // Both providers are read on each create, so every view model receives whatever instances they
    // return at that moment.
    return new NeighbourNotificationViewModel(application.get(), handle, notificationDataSource.get());
  }
}
