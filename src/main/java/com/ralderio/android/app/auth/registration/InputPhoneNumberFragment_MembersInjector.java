/*
 * Sets InputPhoneNumberFragment's viewModelFactory field. injectMembers pulls one ViewModelFactory
 * from the provider per call and hands it to the static injectViewModelFactory. That setter can
 * also be called directly with a factory the caller already has.
 */
package com.ralderio.android.app.auth.registration;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneNumberFragment_MembersInjector implements MembersInjector<InputPhoneNumberFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InputPhoneNumberFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InputPhoneNumberFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Each call builds a new injector around the given provider; no injector is cached.
    return new InputPhoneNumberFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InputPhoneNumberFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InputPhoneNumberFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
