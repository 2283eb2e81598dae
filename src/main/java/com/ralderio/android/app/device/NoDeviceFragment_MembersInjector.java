/*
 * Dagger members injector for NoDeviceFragment. When a fragment is injected, it assigns the
 * fragment's fragmentViewModelFactory field from a provider, resolving the provider once per
 * injection.
 */
package com.ralderio.android.app.device;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoDeviceFragment_MembersInjector implements MembersInjector<NoDeviceFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public NoDeviceFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<NoDeviceFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new NoDeviceFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoDeviceFragment instance) {
    // The provider is resolved on each injection, so every fragment instance gets whatever the
    // provider returns at that moment.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires fragmentViewModelFactory to be visible from this
   * package. Being static, it can also be called without an injector instance.
   */
  public static void injectFragmentViewModelFactory(NoDeviceFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
