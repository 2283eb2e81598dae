/*
 * Builds UserInfoDataSource2 objects from an in-memory source and a network source, each pulled
 * from its own provider. get() resolves both on each call and passes them to the constructor in
 * its parameter order, in-memory first and network second. newInstance() accepts both sources
 * ready-made. Only the two providers are stored, so each get() call yields a new object.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoDataSource2_Factory implements Factory<UserInfoDataSource2> {
  private final Provider<UserInfoInMemoryDataSource2> userInfoInMemoryDataSource2Provider;

  private final Provider<UserInfoNetworkDataSource2> userInfoNetworkDataSource2Provider;

  public UserInfoDataSource2_Factory(
      Provider<UserInfoInMemoryDataSource2> userInfoInMemoryDataSource2Provider,
      Provider<UserInfoNetworkDataSource2> userInfoNetworkDataSource2Provider) {
    this.userInfoInMemoryDataSource2Provider = userInfoInMemoryDataSource2Provider;
    this.userInfoNetworkDataSource2Provider = userInfoNetworkDataSource2Provider;
  }

  @Override
  public UserInfoDataSource2 get() {
    // Left-to-right evaluation means the in-memory provider is called before the network provider.
    return new UserInfoDataSource2(userInfoInMemoryDataSource2Provider.get(), userInfoNetworkDataSource2Provider.get());
  }

  public static UserInfoDataSource2_Factory create(
      Provider<UserInfoInMemoryDataSource2> userInfoInMemoryDataSource2Provider,
      Provider<UserInfoNetworkDataSource2> userInfoNetworkDataSource2Provider) {
    return new UserInfoDataSource2_Factory(userInfoInMemoryDataSource2Provider, userInfoNetworkDataSource2Provider);
  }

  public static UserInfoDataSource2 newInstance(
      UserInfoInMemoryDataSource2 userInfoInMemoryDataSource2,
      UserInfoNetworkDataSource2 userInfoNetworkDataSource2) {
    return new UserInfoDataSource2(userInfoInMemoryDataSource2, userInfoNetworkDataSource2);
  }
}
