/*
 * Sets EndGroundFragment's navGraphViewModelFactory from a Dagger provider. injectMembers obtains
 * one Lazy<ViewModelFactory> and routes it through the static setter, which assigns the field
 * directly and so needs it to be non-private.
 */
package com.ralderio.android.app.home.guard.ground;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class EndGroundFragment_MembersInjector implements MembersInjector<EndGroundFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public EndGroundFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<EndGroundFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new EndGroundFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EndGroundFragment instance) {
    // Injection stores the Lazy without reading its value, so no ViewModelFactory is requested at
    // this point.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(EndGroundFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
