/*
 * Injects the one field ChimeFragment receives, its Lazy-wrapped ViewModelFactory. injectMembers
 * pulls a value from the provider and passes it to the static setter, which assigns the fragment
 * field directly. Because of the Lazy, the factory itself is not computed until the fragment first
 * reads it.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ChimeFragment_MembersInjector implements MembersInjector<ChimeFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ChimeFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ChimeFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ChimeFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChimeFragment instance) {
    // A fresh get() happens on each injection, so injecting the same fragment again replaces its
    // field.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ChimeFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
