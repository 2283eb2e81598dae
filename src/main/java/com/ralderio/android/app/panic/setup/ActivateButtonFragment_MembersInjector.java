/*
 * Fills ActivateButtonFragment's navGraphViewModelFactory field after the fragment has been
 * constructed. injectMembers fetches a Lazy ViewModelFactory from the provider, and the static
 * helper assigns it by writing the field directly. The field must therefore stay accessible from
 * this package.
 */
package com.ralderio.android.app.panic.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ActivateButtonFragment_MembersInjector implements MembersInjector<ActivateButtonFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ActivateButtonFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ActivateButtonFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ActivateButtonFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivateButtonFragment instance) {
    // The field receives the Lazy wrapper itself rather than its value, so nothing inside the Lazy
    // is read during injection.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ActivateButtonFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // This is a plain field write, and calling it again replaces any earlier factory.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
