/*
 * Fills the fragmentViewModelFactory field of an already constructed NameFragment. injectMembers
 * fetches a ViewModelFactory from the provider and hands it to the static injector, which writes
 * the field directly.
 */
package com.ralderio.android.app.safe.usage;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public NameFragment_MembersInjector(Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<NameFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new NameFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NameFragment instance) {
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(NameFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // The value is assigned with no null check, so whatever the caller passes becomes the
    // fragment's factory, null included.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
