/*
 * Lets Dagger build FriendViewModel_AssistedFactory. Unlike the data-source factories, it passes
 * on the providers themselves instead of their values. This means the Application and
 * FriendDataSource are not resolved until the assisted factory's create method runs.
 */
package com.ralderio.android.app.friend;

import android.app.Application;

import com.ralderio.android.app.friend.data.FriendDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendViewModel_AssistedFactory_Factory implements Factory<FriendViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<FriendDataSource> friendDataSourceProvider;

  public FriendViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<FriendDataSource> friendDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.friendDataSourceProvider = friendDataSourceProvider;
  }

  @Override
  public FriendViewModel_AssistedFactory get() {
    // Passing the providers instead of their get() results defers resolution. Calling get here
    // would tie a single data source to each assisted factory.
    return newInstance(applicationProvider, friendDataSourceProvider);
  }

  public static FriendViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<FriendDataSource> friendDataSourceProvider) {
    return new FriendViewModel_AssistedFactory_Factory(applicationProvider, friendDataSourceProvider);
  }

  public static FriendViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<FriendDataSource> friendDataSource) {
    return new FriendViewModel_AssistedFactory(application, friendDataSource);
  }
}
