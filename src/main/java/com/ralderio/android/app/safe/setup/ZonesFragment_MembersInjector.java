/*
 * Fills ZonesFragment's navGraphViewModelFactory field from a provider. injectMembers fetches one
 * value per call and writes it through the static setter, which can also be called directly with a
 * ready value.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ZonesFragment_MembersInjector implements MembersInjector<ZonesFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ZonesFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ZonesFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ZonesFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZonesFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ZonesFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Assigns the field directly, so the field must be visible from this package. Each injection
    // overwrites the previous value.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
