/*
 * Sets the view model factory on a UserVerificationFragment. The injector keeps one provider, asks
 * it for a value each time injectMembers runs, and passes that value to the static
 * injectViewModelFactory. That method assigns the fragment's non-private field and can also be
 * called with a factory obtained elsewhere.
 */
package com.ralderio.android.app.auth.registration;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVerificationFragment_MembersInjector implements MembersInjector<UserVerificationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UserVerificationFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserVerificationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserVerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserVerificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserVerificationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
