/*
 * Fills DevicesFragment's fragmentViewModelFactory field. injectMembers resolves a
 * ViewModelFactory from the provider and assigns it through the static
 * injectFragmentViewModelFactory. No other member of the fragment is touched.
 */
package com.ralderio.android.app.notification;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public DevicesFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new DevicesFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    // The provider is read on each injection, so each fragment instance receives whatever factory
    // it returns then.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(DevicesFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // A direct field write, which works because the field is reachable from this package.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
