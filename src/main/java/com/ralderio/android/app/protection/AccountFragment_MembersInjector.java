/*
 * Injects AccountFragment's navGraphViewModelFactory field with the lazy factory obtained from the
 * provider. injectMembers fetches a fresh value on each call. The static
 * injectNavGraphViewModelFactory sets the field directly, so callers can inject a value obtained
 * elsewhere.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public AccountFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new AccountFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(AccountFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Assigns the Lazy wrapper itself. The ViewModelFactory inside it is not created by this
    // assignment.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
