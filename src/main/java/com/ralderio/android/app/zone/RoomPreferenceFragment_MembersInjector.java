/*
 * Fills the navGraphViewModelFactory field of a RoomPreferenceFragment. injectMembers asks its
 * provider for a Lazy<ViewModelFactory> and writes it through the static
 * injectNavGraphViewModelFactory. That static method can also be called directly with any value.
 */
package com.ralderio.android.app.zone;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings("ALL")
public final class RoomPreferenceFragment_MembersInjector implements MembersInjector<RoomPreferenceFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public RoomPreferenceFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<RoomPreferenceFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new RoomPreferenceFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomPreferenceFragment instance) {
    // The provider is queried on each injection, so injecting the same fragment twice overwrites
    // the field with the second value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(RoomPreferenceFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // This is a plain field write from another class in the same package, so the fragment's field
    // cannot be private.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
