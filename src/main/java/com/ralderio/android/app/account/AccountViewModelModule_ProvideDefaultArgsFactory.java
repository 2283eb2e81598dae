/*
 * Supplies the account view model's default-argument Bundle by reading the AccountFragment from
 * its provider and calling the static AccountViewModelModule.provideDefaultArgs. No module
 * instance is needed.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final Provider<AccountFragment> fragmentProvider;

  public AccountViewModelModule_ProvideDefaultArgsFactory(
      Provider<AccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(fragmentProvider.get());
  }

  public static AccountViewModelModule_ProvideDefaultArgsFactory create(
      Provider<AccountFragment> fragmentProvider) {
    return new AccountViewModelModule_ProvideDefaultArgsFactory(fragmentProvider);
  }

  /**
   * Callers that already hold the fragment can use this directly. get routes through it as well.
   */
  public static Bundle provideDefaultArgs(AccountFragment fragment) {
    return AccountViewModelModule.provideDefaultArgs(fragment);
  }
}
