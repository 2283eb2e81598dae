/*
 * Supplies FriendsImpl instances to Dagger, each built around a FriendDataSource taken from the
 * provider on every get call.
 */
package com.ralderio.android.app.friend;

import com.ralderio.android.app.friend.data.FriendDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsImpl_Factory implements Factory<FriendsImpl> {
  private final Provider<FriendDataSource> friendDataSourceProvider;

  public FriendsImpl_Factory(Provider<FriendDataSource> friendDataSourceProvider) {
    this.friendDataSourceProvider = friendDataSourceProvider;
  }

  @Override
  public FriendsImpl get() {
    return newInstance(friendDataSourceProvider.get());
  }

  public static FriendsImpl_Factory create(Provider<FriendDataSource> friendDataSourceProvider) {
    return new FriendsImpl_Factory(friendDataSourceProvider);
  }

  /**
   * newInstance is the only constructor call; get uses it, and so can any caller that already
   * holds a data source.
   */
  public static FriendsImpl newInstance(FriendDataSource friendDataSource) {
    return new FriendsImpl(friendDataSource);
  }
}
