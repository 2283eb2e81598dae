/*
 * A Dagger factory that supplies a FriendDbDataSource wrapping the FriendDao returned by its
 * provider. get() resolves the provider on every call, so whether the same DAO is reused depends
 * on the provider passed to create.
 */
package com.ralderio.android.app.friend.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendDbDataSource_Factory implements Factory<FriendDbDataSource> {
  private final Provider<FriendDao> friendDaoProvider;

  public FriendDbDataSource_Factory(Provider<FriendDao> friendDaoProvider) {
    this.friendDaoProvider = friendDaoProvider;
  }

  @Override
  public FriendDbDataSource get() {
    return newInstance(friendDaoProvider.get());
  }

  public static FriendDbDataSource_Factory create(Provider<FriendDao> friendDaoProvider) {
    return new FriendDbDataSource_Factory(friendDaoProvider);
  }

  public static FriendDbDataSource newInstance(FriendDao friendDao) {
    return new FriendDbDataSource(friendDao);
  }
}
