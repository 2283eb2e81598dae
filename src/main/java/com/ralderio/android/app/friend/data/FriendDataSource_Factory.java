/*
 * A Dagger factory that builds a FriendDataSource from a network data source and a database data
 * source. Each get() asks both providers for a value and passes the two results to the
 * constructor. newInstance lets callers build a FriendDataSource directly from instances they
 * already hold, without going through providers.
 */
package com.ralderio.android.app.friend.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendDataSource_Factory implements Factory<FriendDataSource> {
  private final Provider<FriendNetworkDataSource> friendNetworkDataSourceProvider;

  private final Provider<FriendDbDataSource> friendDbDataSourceProvider;

  public FriendDataSource_Factory(
      Provider<FriendNetworkDataSource> friendNetworkDataSourceProvider,
      Provider<FriendDbDataSource> friendDbDataSourceProvider) {
    this.friendNetworkDataSourceProvider = friendNetworkDataSourceProvider;
    this.friendDbDataSourceProvider = friendDbDataSourceProvider;
  }

  @Override
  public FriendDataSource get() {
    // The network provider is resolved before the database provider. The argument order must match
    // FriendDataSource's constructor.
    return newInstance(friendNetworkDataSourceProvider.get(), friendDbDataSourceProvider.get());
  }

  public static FriendDataSource_Factory create(
      Provider<FriendNetworkDataSource> friendNetworkDataSourceProvider,
      Provider<FriendDbDataSource> friendDbDataSourceProvider) {
    return new FriendDataSource_Factory(friendNetworkDataSourceProvider, friendDbDataSourceProvider);
  }

  public static FriendDataSource newInstance(FriendNetworkDataSource friendNetworkDataSource,
      FriendDbDataSource friendDbDataSource) {
    return new FriendDataSource(friendNetworkDataSource, friendDbDataSource);
  }
}
