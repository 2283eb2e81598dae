/*
 * Dagger members injector that fills the protection fragment's navGraphViewModelFactory field.
 * injectMembers asks the provider for a Lazy and passes it to the static
 * injectNavGraphViewModelFactory, which does the plain field write. The static method can also be
 * called directly with a ready value.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ProtectionFragment_MembersInjector implements MembersInjector<ProtectionFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ProtectionFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ProtectionFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ProtectionFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProtectionFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ProtectionFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Assigns the field directly, so the field must stay non-private and visible from this
    // package. Only the Lazy wrapper is stored, and its value is not read here.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
