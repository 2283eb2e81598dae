/*
 * Fills the fragmentViewModelFactory field of an existing GuardHistoryFragment. injectMembers
 * fetches one factory from the provider and hands it to the static setter, which writes the field.
 */
package com.ralderio.android.app.home.guard.history;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuardHistoryFragment_MembersInjector implements MembersInjector<GuardHistoryFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public GuardHistoryFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<GuardHistoryFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new GuardHistoryFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardHistoryFragment instance) {
    // Each injection asks the provider again and overwrites the field.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(GuardHistoryFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // Assigns the field directly, so it cannot be private, and injection must finish before the
    // fragment first uses the factory.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
