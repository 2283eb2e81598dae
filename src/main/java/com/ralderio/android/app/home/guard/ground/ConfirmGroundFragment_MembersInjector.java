/*
 * Fills ConfirmGroundFragment's navGraphViewModelFactory field from a Dagger provider.
 * injectMembers takes one Lazy<ViewModelFactory> per call and hands it to the static setter. That
 * setter writes the field directly, so the field cannot be private.
 */
package com.ralderio.android.app.home.guard.ground;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConfirmGroundFragment_MembersInjector implements MembersInjector<ConfirmGroundFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ConfirmGroundFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmGroundFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ConfirmGroundFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmGroundFragment instance) {
    // Each call asks the provider again, so whether two fragments share a factory depends on how
    // that provider is scoped.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ConfirmGroundFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
