/*
 * Sets a SummaryFragment's fragmentViewModelFactory from a provider, which is asked for a value
 * each time injectMembers runs. The fragment must be injected before it reads that field.
 */
package com.ralderio.android.app.virtual.usage;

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
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(SummaryFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // This is a direct field write from another class, so the field cannot be private and must
    // stay visible within this package.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
