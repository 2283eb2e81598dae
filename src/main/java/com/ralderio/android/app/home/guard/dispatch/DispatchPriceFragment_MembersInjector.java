/*
 * Injects the Lazy<ViewModelFactory> into DispatchPriceFragment's navGraphViewModelFactory field.
 * injectMembers asks the provider for a value on each call and hands it to the static setter,
 * which can also be called directly with a value built elsewhere.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class DispatchPriceFragment_MembersInjector implements MembersInjector<DispatchPriceFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public DispatchPriceFragment_MembersInjector(
      final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<DispatchPriceFragment> create(
      final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new DispatchPriceFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(final DispatchPriceFragment instance) {
    injectNavGraphViewModelFactory(instance, this.navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(final DispatchPriceFragment instance,
      final Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Writes the field directly, so navGraphViewModelFactory has to stay non-private and reachable
    // from this package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
