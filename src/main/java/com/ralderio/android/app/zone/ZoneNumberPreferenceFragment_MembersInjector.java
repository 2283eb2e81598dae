/*
 * Fills the navGraphViewModelFactory field of a ZoneNumberPreferenceFragment. injectMembers asks
 * the provider for a Lazy<ViewModelFactory> and assigns it through the static
 * injectNavGraphViewModelFactory. Code that already holds a value can call that static method
 * directly.
 */
package com.ralderio.android.app.zone;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings("ALL")
public final class ZoneNumberPreferenceFragment_MembersInjector implements MembersInjector<ZoneNumberPreferenceFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ZoneNumberPreferenceFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ZoneNumberPreferenceFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ZoneNumberPreferenceFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZoneNumberPreferenceFragment instance) {
    // Because the provider is queried on every injection, a second injection overwrites the field.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ZoneNumberPreferenceFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // This is a direct assignment from another class in the package, so the fragment's field must
    // not be private.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
