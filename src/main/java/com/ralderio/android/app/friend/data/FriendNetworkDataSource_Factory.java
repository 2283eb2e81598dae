/*
 * A Dagger factory that builds a FriendNetworkDataSource around a FriendService. create stores the
 * provider, and each get() asks it for a service and hands that service to newInstance.
 * newInstance can also be called directly with a service already in hand.
 */
package com.ralderio.android.app.friend.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendNetworkDataSource_Factory implements Factory<FriendNetworkDataSource> {
  private final Provider<FriendService> friendServiceProvider;

  public FriendNetworkDataSource_Factory(Provider<FriendService> friendServiceProvider) {
    this.friendServiceProvider = friendServiceProvider;
  }

  @Override
  public FriendNetworkDataSource get() {
    return newInstance(friendServiceProvider.get());
  }

  public static FriendNetworkDataSource_Factory create(
      Provider<FriendService> friendServiceProvider) {
    return new FriendNetworkDataSource_Factory(friendServiceProvider);
  }

  public static FriendNetworkDataSource newInstance(FriendService friendService) {
    return new FriendNetworkDataSource(friendService);
  }
}
