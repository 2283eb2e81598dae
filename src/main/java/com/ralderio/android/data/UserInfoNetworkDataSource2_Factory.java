/*
 * Supplies UserInfoNetworkDataSource2 instances, each wrapping a UserService2 from a provider.
 * create() stores the provider, which is queried only inside get(); get() returns a new data
 * source on each call. newInstance() builds one from a service the caller passes.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.UserService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoNetworkDataSource2_Factory implements Factory<UserInfoNetworkDataSource2> {
  private final Provider<UserService2> userServiceProvider;

  public UserInfoNetworkDataSource2_Factory(Provider<UserService2> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserInfoNetworkDataSource2 get() {
    return new UserInfoNetworkDataSource2(userServiceProvider.get());
  }

  public static UserInfoNetworkDataSource2_Factory create(
      Provider<UserService2> userServiceProvider) {
    return new UserInfoNetworkDataSource2_Factory(userServiceProvider);
  }

  public static UserInfoNetworkDataSource2 newInstance(UserService2 userService) {
    return new UserInfoNetworkDataSource2(userService);
  }
}
