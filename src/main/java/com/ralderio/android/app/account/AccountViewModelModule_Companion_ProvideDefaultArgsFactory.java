/*
 * Supplies the Bundle of default arguments for the account view model. It takes the
 * AccountFragment from the provider and delegates to provideDefaultArgs on the module's Companion
 * object. The Companion instance is passed in once and reused for every request.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final AccountViewModelModule.Companion module;

  private final Provider<AccountFragment> fragmentProvider;

  public AccountViewModelModule_Companion_ProvideDefaultArgsFactory(
      AccountViewModelModule.Companion module, Provider<AccountFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each call fetches the fragment again and calls the module again. Nothing is cached here, so
   * every request yields whatever provideDefaultArgs returns at that moment.
   */
  @Override
  public Bundle get() {
    return provideDefaultArgs(module, fragmentProvider.get());
  }

  public static AccountViewModelModule_Companion_ProvideDefaultArgsFactory create(
      AccountViewModelModule.Companion module, Provider<AccountFragment> fragmentProvider) {
    return new AccountViewModelModule_Companion_ProvideDefaultArgsFactory(module, fragmentProvider);
  }

  /**
   * This static entry point lets callers that already hold a Companion and a fragment skip the
   * Provider.
   */
  public static Bundle provideDefaultArgs(AccountViewModelModule.Companion instance,
      AccountFragment fragment) {
    return instance.provideDefaultArgs(fragment);
  }
}
