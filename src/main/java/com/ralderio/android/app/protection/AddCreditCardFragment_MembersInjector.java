/*
 * Sets AddCreditCardFragment's navGraphViewModelFactory field to the lazy factory supplied by its
 * provider. injectMembers asks the provider again on every call, so injecting twice may assign a
 * different instance. The static setter performs the same assignment for a value supplied by the
 * caller.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AddCreditCardFragment_MembersInjector implements MembersInjector<AddCreditCardFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public AddCreditCardFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<AddCreditCardFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new AddCreditCardFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddCreditCardFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(AddCreditCardFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Only the Lazy holder is stored. The factory it wraps is not built by this assignment.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
