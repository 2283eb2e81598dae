/*
 * Supplies UserCodeNetworkDataSource2 instances, each wrapping a UserCodeService obtained from a
 * provider. create() keeps the provider uncalled until get(), which asks it for a service and
 * builds a new data source on every call. newInstance() takes the service directly.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.UserCodeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCodeNetworkDataSource2_Factory implements Factory<UserCodeNetworkDataSource2> {
  private final Provider<UserCodeService> userCodeServiceProvider;

  public UserCodeNetworkDataSource2_Factory(Provider<UserCodeService> userCodeServiceProvider) {
    this.userCodeServiceProvider = userCodeServiceProvider;
  }

  @Override
  public UserCodeNetworkDataSource2 get() {
    return new UserCodeNetworkDataSource2(userCodeServiceProvider.get());
  }

  public static UserCodeNetworkDataSource2_Factory create(
      Provider<UserCodeService> userCodeServiceProvider) {
    return new UserCodeNetworkDataSource2_Factory(userCodeServiceProvider);
  }

  public static UserCodeNetworkDataSource2 newInstance(UserCodeService userCodeService) {
    return new UserCodeNetworkDataSource2(userCodeService);
  }
}
