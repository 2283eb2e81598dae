/*
 * Sets the fragment's fragmentViewModelFactory field from a provider when injectMembers runs. The
 * static inject method does the plain assignment, so callers that already hold a factory can set
 * it without a provider.
 */
package com.ralderio.android.app.safe.usage;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmCancelledFragment_MembersInjector implements MembersInjector<AlarmCancelledFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public AlarmCancelledFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<AlarmCancelledFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new AlarmCancelledFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlarmCancelledFragment instance) {
    // The provider is asked once per injection, so injecting the same fragment twice can assign a
    // different factory instance.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(AlarmCancelledFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // Direct field write: fragmentViewModelFactory must be visible from this package, and any
    // earlier value is replaced.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
