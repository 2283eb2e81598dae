/*
 * Fills the navGraphViewModelFactory field of a DispatchCancelledFragment. injectMembers takes one
 * value from the held provider and hands it to the static injectNavGraphViewModelFactory, which
 * assigns it. The static form also lets a component set the field directly.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class DispatchCancelledFragment_MembersInjector implements MembersInjector<DispatchCancelledFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public DispatchCancelledFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<DispatchCancelledFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new DispatchCancelledFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DispatchCancelledFragment instance) {
    // The provider is read once per injectMembers call.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(DispatchCancelledFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // This is a direct field write, so the field must be visible from this package and cannot be
    // private.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
