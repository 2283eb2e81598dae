/*
 * Fills the fragmentViewModelFactory field of a PropertiesFragment. injectMembers takes one
 * factory from the provider on each call and passes it to the static setter, which assigns the
 * field directly.
 */
package com.ralderio.android.app.notification;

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
    // The provider is called once per injected fragment. Whether fragments share a factory depends
    // on what the provider returns.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(PropertiesFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // The value is assigned as it is, with no null check.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
