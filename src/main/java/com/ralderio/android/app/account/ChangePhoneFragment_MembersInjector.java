/*
 * Injects a ViewModelFactory into a ChangePhoneFragment as a Dagger MembersInjector. The provider
 * is stored when the injector is built. Each injectMembers call asks that provider for a factory
 * and hands it to the static injectViewModelFactory, which can also be called directly with a
 * factory already in hand.
 */
package com.ralderio.android.app.account;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChangePhoneFragment_MembersInjector implements MembersInjector<ChangePhoneFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangePhoneFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePhoneFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangePhoneFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangePhoneFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory in ChangePhoneFragment must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
