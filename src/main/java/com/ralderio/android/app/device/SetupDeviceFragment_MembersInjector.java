/*
 * Injects the ViewModelFactory into a SetupDeviceFragment. injectMembers reads the provider once
 * per call and hands the value to the static setter. The setter writes the fragment's
 * fragmentViewModelFactory field directly, so that field must stay visible to this package.
 */
package com.ralderio.android.app.device;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupDeviceFragment_MembersInjector implements MembersInjector<SetupDeviceFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public SetupDeviceFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<SetupDeviceFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new SetupDeviceFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetupDeviceFragment instance) {
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  /**
   * Usable without a provider to set a ready value; it overwrites whatever the field held before.
   */
  public static void injectFragmentViewModelFactory(SetupDeviceFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
