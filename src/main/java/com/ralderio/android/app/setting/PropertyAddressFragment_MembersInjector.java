/*
 * Sets the navGraphViewModelFactory field of a PropertyAddressFragment to a Lazy<ViewModelFactory>
 * taken from a provider held since construction. Each injectMembers call asks that provider for a
 * value and passes it to the static setter, which other code can also call to set the field
 * directly.
 */
package com.ralderio.android.app.setting;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PropertyAddressFragment_MembersInjector implements MembersInjector<PropertyAddressFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public PropertyAddressFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<PropertyAddressFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new PropertyAddressFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyAddressFragment instance) {
    // The provider is asked again on every call, so repeated injections share one Lazy only if the
    // provider returns the same one.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(PropertyAddressFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
