/*
 * Sets a devices fragment's fragmentViewModelFactory from a Provider. injectMembers resolves the
 * Provider on each call and passes the value to the static injectFragmentViewModelFactory, which
 * writes the field directly. That field must therefore stay reachable from this package, and it
 * holds no value until injection runs.
 */
package com.ralderio.android.app.device;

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
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(DevicesFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
