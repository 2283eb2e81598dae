/*
 * Builds UserCodeDataSource2 objects from two parts, a network source and an in-memory source,
 * each taken from its own provider. get() resolves both, network first, and passes them to the
 * constructor, while newInstance() takes both parts directly. The factory holds only the two
 * providers and no instance cache, so every get() call returns a new UserCodeDataSource2.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCodeDataSource2_Factory implements Factory<UserCodeDataSource2> {
  private final Provider<UserCodeNetworkDataSource2> userCodeNetworkDataSource2Provider;

  private final Provider<UserCodeInMemoryDataSource2> userCodeInMemoryDataSource2Provider;

  public UserCodeDataSource2_Factory(
      Provider<UserCodeNetworkDataSource2> userCodeNetworkDataSource2Provider,
      Provider<UserCodeInMemoryDataSource2> userCodeInMemoryDataSource2Provider) {
    this.userCodeNetworkDataSource2Provider = userCodeNetworkDataSource2Provider;
    this.userCodeInMemoryDataSource2Provider = userCodeInMemoryDataSource2Provider;
  }

  @Override
  public UserCodeDataSource2 get() {
    // Arguments are evaluated left to right, so the network provider is asked before the in-memory
    // one.
    return new UserCodeDataSource2(userCodeNetworkDataSource2Provider.get(), userCodeInMemoryDataSource2Provider.get());
  }

  public static UserCodeDataSource2_Factory create(
      Provider<UserCodeNetworkDataSource2> userCodeNetworkDataSource2Provider,
      Provider<UserCodeInMemoryDataSource2> userCodeInMemoryDataSource2Provider) {
    return new UserCodeDataSource2_Factory(userCodeNetworkDataSource2Provider, userCodeInMemoryDataSource2Provider);
  }

  public static UserCodeDataSource2 newInstance(
      UserCodeNetworkDataSource2 userCodeNetworkDataSource2,
      UserCodeInMemoryDataSource2 userCodeInMemoryDataSource2) {
    return new UserCodeDataSource2(userCodeNetworkDataSource2, userCodeInMemoryDataSource2);
  }
}
