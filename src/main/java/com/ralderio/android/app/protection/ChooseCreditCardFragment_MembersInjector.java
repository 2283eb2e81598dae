/*
 * Injects a Lazy<ViewModelFactory> into a ChooseCreditCardFragment: injectMembers draws one value
 * from the stored provider and passes it to the static setter, which writes the fragment's field
 * directly.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ChooseCreditCardFragment_MembersInjector implements MembersInjector<ChooseCreditCardFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ChooseCreditCardFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ChooseCreditCardFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ChooseCreditCardFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseCreditCardFragment instance) {
    // The provider is asked on each injection, so a second injection of the same fragment
    // overwrites the first value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ChooseCreditCardFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // This is a direct field assignment, so the field can't be private in
    // ChooseCreditCardFragment, and the Lazy is stored without reading its value.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
