/*
 * Sets the fragment's navGraphViewModelFactory field to a kotlin Lazy of ViewModelFactory obtained
 * from a provider on each injectMembers call. The static injectNavGraphViewModelFactory writes the
 * field directly, so the field must be visible from this package. Because the fragment receives a
 * Lazy, the ViewModelFactory is not obtained until the fragment reads its value.
 */
package com.ralderio.android.app.home.guard.ground;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PossibleBreakInFragment_MembersInjector implements MembersInjector<PossibleBreakInFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public PossibleBreakInFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<PossibleBreakInFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new PossibleBreakInFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PossibleBreakInFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(PossibleBreakInFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Overwrites any earlier value, and a null argument is stored as given.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
