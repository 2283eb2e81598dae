/*
 * Fills the fragment's navGraphViewModelFactory field through Dagger's MembersInjector contract:
 * the injector holds a provider, and each injectMembers call pulls one Lazy from that provider and
 * assigns it directly.
 */
package com.ralderio.android.app.home.guard.payment;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardCreditCardFragment_MembersInjector implements MembersInjector<GuardCreditCardFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GuardCreditCardFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GuardCreditCardFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GuardCreditCardFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardCreditCardFragment instance) {
    // Only the Lazy wrapper is fetched here; the ViewModelFactory behind it is not requested until
    // the fragment reads the Lazy's value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GuardCreditCardFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Writes the field directly, so the field must be visible to this package and must be set
    // before the fragment reads it.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
