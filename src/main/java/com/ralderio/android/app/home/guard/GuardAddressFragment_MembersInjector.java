/*
 * Sets the navGraphViewModelFactory field of a GuardAddressFragment from a Provider. The
 * constructor or create captures the provider. injectMembers then asks it for a value on each call
 * and assigns that value through the static helper.
 */
package com.ralderio.android.app.home.guard;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardAddressFragment_MembersInjector implements MembersInjector<GuardAddressFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GuardAddressFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GuardAddressFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GuardAddressFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardAddressFragment instance) {
    // The provider is read on every injectMembers call, so injecting the same fragment twice
    // overwrites the field with whatever the provider returns then.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GuardAddressFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The field is written directly, so it must be non-private and visible to this package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
