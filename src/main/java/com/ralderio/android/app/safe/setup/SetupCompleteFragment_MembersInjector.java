/*
 * Assigns the navGraphViewModelFactory field of a SetupCompleteFragment from a provider of a
 * lazily resolved ViewModelFactory. A caller gets an injector through create or the constructor,
 * then calls injectMembers once per fragment instance. Each call asks the provider for a value
 * again, so whether fragments share one Lazy depends on how that provider is scoped.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SetupCompleteFragment_MembersInjector implements MembersInjector<SetupCompleteFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public SetupCompleteFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<SetupCompleteFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new SetupCompleteFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetupCompleteFragment instance) {
    // The provider is queried at injection time, not when the injector is built.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(SetupCompleteFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Plain field assignment with no null check, which needs the field to be non-private and
    // visible from this package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
