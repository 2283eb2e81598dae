/*
 * Fills the navGraphViewModelFactory field of an existing GuardFragment with a
 * Lazy<ViewModelFactory> taken from the stored provider. injectMembers fetches a fresh value on
 * each call and assigns it through the static injectNavGraphViewModelFactory, which other code can
 * also call with a ready value.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardFragment_MembersInjector implements MembersInjector<GuardFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GuardFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GuardFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GuardFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GuardFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Direct field write, so the field must be visible from this package; any earlier value is
    // overwritten.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
