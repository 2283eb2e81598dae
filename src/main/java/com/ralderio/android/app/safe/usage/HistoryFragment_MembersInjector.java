/*
 * Assigns the HistoryFragment's fragmentViewModelFactory field from a provider when injectMembers
 * runs. The static inject method is the bare assignment, usable when a factory is already at hand.
 */
package com.ralderio.android.app.safe.usage;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public HistoryFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new HistoryFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // The provider is queried once per injection, so a repeat injection can replace the factory
    // with another instance.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(HistoryFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // Needs fragmentViewModelFactory to be non-private and overwrites whatever it held.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
