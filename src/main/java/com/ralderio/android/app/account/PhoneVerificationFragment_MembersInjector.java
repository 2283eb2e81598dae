/*
 * Injects a ViewModelFactory into a PhoneVerificationFragment as a Dagger MembersInjector. The
 * stored provider is asked for a factory on each injectMembers call. The factory is then assigned
 * through the static injectViewModelFactory, which callers can also use directly with a factory
 * they already hold.
 */
package com.ralderio.android.app.account;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PhoneVerificationFragment_MembersInjector implements MembersInjector<PhoneVerificationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PhoneVerificationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneVerificationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PhoneVerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneVerificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhoneVerificationFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory in PhoneVerificationFragment must not be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
