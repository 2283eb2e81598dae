/*
 * Injects the ViewModelFactory into a UserCodeFragment. injectMembers reads the provider once per
 * call and passes the value to the static setter. The setter assigns the fragment's
 * fragmentViewModelFactory field directly, so the field must stay reachable from this package.
 */
package com.ralderio.android.app.device;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCodeFragment_MembersInjector implements MembersInjector<UserCodeFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public UserCodeFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<UserCodeFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new UserCodeFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserCodeFragment instance) {
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  /**
   * Lets a caller inject a value it already has; any earlier value in the field is replaced.
   */
  public static void injectFragmentViewModelFactory(UserCodeFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
