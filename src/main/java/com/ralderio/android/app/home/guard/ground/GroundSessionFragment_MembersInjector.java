/*
 * Sets the fragment's navGraphViewModelFactory field to a kotlin Lazy of ViewModelFactory taken
 * from a provider. injectMembers resolves the provider on each call. The static
 * injectNavGraphViewModelFactory writes the field directly, so the field must be visible from this
 * package. Because the fragment receives a Lazy, the ViewModelFactory is not obtained until the
 * fragment reads its value.
 */
package com.ralderio.android.app.home.guard.ground;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundSessionFragment_MembersInjector implements MembersInjector<GroundSessionFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GroundSessionFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GroundSessionFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GroundSessionFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroundSessionFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GroundSessionFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Overwrites any earlier value, and a null argument is stored as given.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
