/*
 * Sets the fragmentViewModelFactory field on a SummaryFragment after the fragment has been
 * constructed. injectMembers takes a value from the provider and hands it to the static injector,
 * which assigns the field directly.
 */
package com.ralderio.android.app.safe.usage;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public SummaryFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new SummaryFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // Calling this again overwrites the field with whatever the provider returns at that time,
    // because the injector keeps no record of earlier calls.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(SummaryFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
