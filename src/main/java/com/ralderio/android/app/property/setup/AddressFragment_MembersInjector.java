/*
 * Fills AddressFragment's navGraphViewModelFactory field. injectMembers pulls one
 * Lazy<ViewModelFactory> from its provider and hands it to the static setter, which writes the
 * field directly, so the field must be visible from this package. Injection has to run before the
 * fragment reads that field.
 */
package com.ralderio.android.app.property.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public AddressFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new AddressFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // The provider is queried once per injectMembers call, so reinjecting the same fragment
    // replaces the stored value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(AddressFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Plain assignment with no null check; whatever is passed in is stored as is.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
