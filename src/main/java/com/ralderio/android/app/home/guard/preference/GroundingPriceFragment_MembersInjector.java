/*
 * Injects a kotlin Lazy of ViewModelFactory into the fragment's navGraphViewModelFactory field.
 * The Lazy comes from a Provider stored at construction and called once per injectMembers call.
 * This lets the factory be resolved only when the fragment first needs it.
 */
package com.ralderio.android.app.home.guard.preference;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundingPriceFragment_MembersInjector implements MembersInjector<GroundingPriceFragment> {
  /**
   * Storing the Provider defers getting a value until injection time.
   */
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GroundingPriceFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GroundingPriceFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GroundingPriceFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroundingPriceFragment instance) {
    // A new get() on every call, so two fragment instances may receive different Lazy objects.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GroundingPriceFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Assigns the field directly; the fragment must not read it before this runs.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
