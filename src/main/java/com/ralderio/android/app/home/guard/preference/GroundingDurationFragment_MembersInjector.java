/*
 * Sets the fragment's navGraphViewModelFactory field from a held Provider. The Provider is queried
 * on each injectMembers call. The fragment receives a kotlin Lazy, so the ViewModelFactory need
 * not be resolved until it is first read.
 */
package com.ralderio.android.app.home.guard.preference;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundingDurationFragment_MembersInjector implements MembersInjector<GroundingDurationFragment> {
  /**
   * Kept as a Provider so each injectMembers call obtains its own value rather than one captured
   * at construction.
   */
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GroundingDurationFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GroundingDurationFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GroundingDurationFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroundingDurationFragment instance) {
    // Must run before the fragment reads navGraphViewModelFactory; until then the field holds no
    // injected value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GroundingDurationFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Direct field assignment, so the field must be visible to this class in the same package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
