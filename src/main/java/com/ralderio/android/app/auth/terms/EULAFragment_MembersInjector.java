/*
 * Fills the EULA fragment's viewModelFactory field from a Provider. injectMembers asks the
 * Provider for a value on every call and hands it to the static injectViewModelFactory, which
 * writes the field directly, so that field must stay reachable from this package.
 */
package com.ralderio.android.app.auth.terms;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EULAFragment_MembersInjector implements MembersInjector<EULAFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EULAFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EULAFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EULAFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EULAFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EULAFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
