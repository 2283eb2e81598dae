/*
 * Sets the fragmentViewModelFactory field of a NeighbourNotificationFragment from a provider of
 * ViewModelFactory. injectMembers fetches a value from the provider on each call and hands it to
 * the static injectFragmentViewModelFactory, which writes the field directly.
 */
package com.ralderio.android.app.notification;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeighbourNotificationFragment_MembersInjector implements MembersInjector<NeighbourNotificationFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public NeighbourNotificationFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<NeighbourNotificationFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new NeighbourNotificationFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeighbourNotificationFragment instance) {
    // The field is overwritten each time, so injecting the same fragment twice replaces its
    // factory with a second value from the provider.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(NeighbourNotificationFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
