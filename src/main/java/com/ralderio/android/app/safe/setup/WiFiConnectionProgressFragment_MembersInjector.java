/*
 * Dagger members injector that sets WiFiConnectionProgressFragment's navGraphViewModelFactory
 * field. injectMembers takes a kotlin.Lazy wrapping a ViewModelFactory from the stored provider
 * and passes it to the static setter, which assigns the field directly and so needs it to be
 * visible within this package.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class WiFiConnectionProgressFragment_MembersInjector implements MembersInjector<WiFiConnectionProgressFragment> {
  /**
   * The provider yields the Lazy wrapper itself, so the fragment receives the wrapper and reads
   * the factory through it.
   */
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public WiFiConnectionProgressFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<WiFiConnectionProgressFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new WiFiConnectionProgressFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WiFiConnectionProgressFragment instance) {
    // The provider is queried on each injection, and the assignment replaces any earlier wrapper.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(WiFiConnectionProgressFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
