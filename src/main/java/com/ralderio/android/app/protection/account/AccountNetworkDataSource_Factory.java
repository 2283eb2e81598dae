/*
 * Builds AccountNetworkDataSource objects for the dependency graph, each around an AccountService
 * drawn from the injected provider.
 */
package com.ralderio.android.app.protection.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountNetworkDataSource_Factory implements Factory<AccountNetworkDataSource> {
  private final Provider<AccountService> accountServiceProvider;

  public AccountNetworkDataSource_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountNetworkDataSource get() {
    // Each get builds a new instance, and the service is resolved at call time, not when this
    // factory is created.
    return newInstance(accountServiceProvider.get());
  }

  public static AccountNetworkDataSource_Factory create(
      Provider<AccountService> accountServiceProvider) {
    return new AccountNetworkDataSource_Factory(accountServiceProvider);
  }

  public static AccountNetworkDataSource newInstance(AccountService accountService) {
    return new AccountNetworkDataSource(accountService);
  }
}
