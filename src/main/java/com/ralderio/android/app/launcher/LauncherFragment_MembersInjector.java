/*
 * Fills the launcher fragment's viewModelFactory field when an injector asks for it. injectMembers
 * takes one value from the provider and passes it to the static injectViewModelFactory, which
 * assigns the field directly.
 */
package com.ralderio.android.app.launcher;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherFragment_MembersInjector implements MembersInjector<LauncherFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LauncherFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LauncherFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LauncherFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LauncherFragment instance) {
    // Asks the provider again on every injection, so whether fragments share one factory depends
    // on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LauncherFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
