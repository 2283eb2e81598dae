/*
 * Injects GroundEndingFragment's navGraphViewModelFactory. injectMembers takes one
 * Lazy<ViewModelFactory> from the provider and hands it to the static setter, which writes the
 * field directly, so that field cannot be private.
 */
package com.ralderio.android.app.home.guard.ground;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundEndingFragment_MembersInjector implements MembersInjector<GroundEndingFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GroundEndingFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GroundEndingFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GroundEndingFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroundEndingFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can set the field with any Lazy it already holds, without going through a
   * provider.
   */
  public static void injectNavGraphViewModelFactory(GroundEndingFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
