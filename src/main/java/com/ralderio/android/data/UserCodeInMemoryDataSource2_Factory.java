/*
 * Creates UserCodeInMemoryDataSource2 instances, which take no dependencies. Because the factory
 * has no state, create() returns one shared INSTANCE, while get() and newInstance() each build a
 * new data source.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class UserCodeInMemoryDataSource2_Factory implements Factory<UserCodeInMemoryDataSource2> {
  private static final UserCodeInMemoryDataSource2_Factory INSTANCE = new UserCodeInMemoryDataSource2_Factory();

  @Override
  public UserCodeInMemoryDataSource2 get() {
    return new UserCodeInMemoryDataSource2();
  }

  public static UserCodeInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static UserCodeInMemoryDataSource2 newInstance() {
    return new UserCodeInMemoryDataSource2();
  }
}
