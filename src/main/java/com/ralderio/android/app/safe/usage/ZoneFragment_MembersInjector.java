/*
 * Injects a ViewModelFactory into a ZoneFragment's fragmentViewModelFactory field. injectMembers
 * resolves the provider on each call and delegates to the static setter. That setter can also be
 * called directly with a ready factory, which skips the provider.
 */
package com.ralderio.android.app.safe.usage;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoneFragment_MembersInjector implements MembersInjector<ZoneFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public ZoneFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<ZoneFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new ZoneFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZoneFragment instance) {
    // The provider's get runs on every injection, so two fragments may receive different factory
    // instances.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(ZoneFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // Writes the field directly, so fragmentViewModelFactory must stay accessible from this
    // package.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
