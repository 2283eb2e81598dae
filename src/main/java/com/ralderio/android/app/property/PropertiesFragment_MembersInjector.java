/*
 * Fills PropertiesFragment's fragmentViewModelFactory field. injectMembers takes a
 * ViewModelFactory from the stored provider and assigns it through the static
 * injectFragmentViewModelFactory, which can also be called directly with an already built factory.
 */
package com.ralderio.android.app.property;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertiesFragment_MembersInjector implements MembersInjector<PropertiesFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public PropertiesFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<PropertiesFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new PropertiesFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PropertiesFragment instance) {
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(PropertiesFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // This is a direct field write, so the field cannot be private; the fragment can only use the
    // factory after this runs.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
