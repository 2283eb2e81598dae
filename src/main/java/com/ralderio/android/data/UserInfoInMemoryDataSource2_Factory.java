/*
 * Creates UserInfoInMemoryDataSource2 instances, which have no dependencies. The factory keeps no
 * state, so create() always returns the single shared INSTANCE, while get() and newInstance()
 * construct a new data source each time.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class UserInfoInMemoryDataSource2_Factory implements Factory<UserInfoInMemoryDataSource2> {
  private static final UserInfoInMemoryDataSource2_Factory INSTANCE = new UserInfoInMemoryDataSource2_Factory();

  @Override
  public UserInfoInMemoryDataSource2 get() {
    return new UserInfoInMemoryDataSource2();
  }

  public static UserInfoInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static UserInfoInMemoryDataSource2 newInstance() {
    return new UserInfoInMemoryDataSource2();
  }
}
