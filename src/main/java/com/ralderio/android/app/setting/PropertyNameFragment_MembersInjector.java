/*
 * Sets the navGraphViewModelFactory field of a PropertyNameFragment to a Lazy<ViewModelFactory>
 * taken from a provider held since construction. Each injectMembers call asks that provider for a
 * value and passes it to the static setter, which can also be called directly.
 */
package com.ralderio.android.app.setting;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PropertyNameFragment_MembersInjector implements MembersInjector<PropertyNameFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public PropertyNameFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<PropertyNameFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new PropertyNameFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyNameFragment instance) {
    // The provider is asked on every injection, so sharing one Lazy across calls depends on the
    // provider.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(PropertyNameFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
