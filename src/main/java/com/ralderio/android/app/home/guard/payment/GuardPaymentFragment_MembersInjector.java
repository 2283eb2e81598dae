/*
 * Injects the payment fragment's navGraphViewModelFactory through Dagger's MembersInjector
 * contract: create wraps the provider, and each injectMembers call takes one Lazy from it and
 * hands it to the static setter.
 */
package com.ralderio.android.app.home.guard.payment;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardPaymentFragment_MembersInjector implements MembersInjector<GuardPaymentFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GuardPaymentFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GuardPaymentFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GuardPaymentFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardPaymentFragment instance) {
    // Only the Lazy wrapper is fetched; the ViewModelFactory inside is obtained later, when the
    // fragment reads the Lazy's value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GuardPaymentFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Direct field write, which must happen before the fragment uses the factory.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
