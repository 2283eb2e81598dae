/*
 * Sets the Lazy ViewModelFactory on a NoSlotsFragment. injectMembers resolves the stored provider
 * once per call, and the static setter assigns the result straight to the fragment field.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class NoSlotsFragment_MembersInjector implements MembersInjector<NoSlotsFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public NoSlotsFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<NoSlotsFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new NoSlotsFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoSlotsFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(NoSlotsFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The static form lets code that already holds a Lazy set the field without creating a
    // MembersInjector instance.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
