/*
 * Injects the one field an EnterSerialNumberFragment needs, a lazily resolved view model factory.
 * injectMembers asks the provider for a Lazy and assigns it through the static setter. The setter
 * can also be used on its own.
 */
package com.ralderio.android.app.safe.setup.registration;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class EnterSerialNumberFragment_MembersInjector implements MembersInjector<EnterSerialNumberFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public EnterSerialNumberFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<EnterSerialNumberFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new EnterSerialNumberFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterSerialNumberFragment instance) {
    // Each call asks the provider again, so a repeat injection can assign a different Lazy,
    // depending on the binding's scope.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(EnterSerialNumberFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
