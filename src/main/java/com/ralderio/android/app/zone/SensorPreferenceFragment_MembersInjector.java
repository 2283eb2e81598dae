/*
 * Fills the navGraphViewModelFactory field of a SensorPreferenceFragment. injectMembers takes a
 * Lazy<ViewModelFactory> from the provider and stores it via the static
 * injectNavGraphViewModelFactory. That static method can also be used directly to set the field.
 */
package com.ralderio.android.app.zone;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings("ALL")
public final class SensorPreferenceFragment_MembersInjector implements MembersInjector<SensorPreferenceFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public SensorPreferenceFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<SensorPreferenceFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new SensorPreferenceFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SensorPreferenceFragment instance) {
    // Each injection asks the provider again, so re-injecting a fragment replaces the field with
    // the newer value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(SensorPreferenceFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // This assigns the field directly from another class in the package, which requires the field
    // to be non-private.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
