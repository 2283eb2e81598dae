/*
 * Sets the navGraphViewModelFactory field of a PropertyContactsFragment to a
 * Lazy<ViewModelFactory> taken from a provider held since construction. Each injectMembers call
 * asks that provider for a value and passes it to the static setter, which can also be called
 * directly.
 */
package com.ralderio.android.app.setting;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PropertyContactsFragment_MembersInjector implements MembersInjector<PropertyContactsFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public PropertyContactsFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<PropertyContactsFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new PropertyContactsFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyContactsFragment instance) {
    // The provider is asked on every injection; whether the fragment gets the same Lazy each time
    // depends on that provider.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(PropertyContactsFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
