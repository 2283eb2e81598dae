/*
 * Builds AccountDataSource objects for the dependency graph, each wrapping an
 * AccountNetworkDataSource taken from the injected provider.
 */
package com.ralderio.android.app.protection.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDataSource_Factory implements Factory<AccountDataSource> {
  private final Provider<AccountNetworkDataSource> accountNetworkDataSourceProvider;

  public AccountDataSource_Factory(
      Provider<AccountNetworkDataSource> accountNetworkDataSourceProvider) {
    this.accountNetworkDataSourceProvider = accountNetworkDataSourceProvider;
  }

  @Override
  public AccountDataSource get() {
    // A new AccountDataSource is built on every get; whether the network source inside it is
    // shared depends on how that provider is scoped.
    return newInstance(accountNetworkDataSourceProvider.get());
  }

  public static AccountDataSource_Factory create(
      Provider<AccountNetworkDataSource> accountNetworkDataSourceProvider) {
    return new AccountDataSource_Factory(accountNetworkDataSourceProvider);
  }

  public static AccountDataSource newInstance(AccountNetworkDataSource accountNetworkDataSource) {
    return new AccountDataSource(accountNetworkDataSource);
  }
}
