/*
 * Sets MainFragment's fragmentViewModelFactory field from a provider. injectMembers resolves the
 * provider once per call and delegates to the static setter, which can also be used on its own
 * with a ready value. Calling injectMembers again replaces the factory set before.
 */
package com.ralderio.android.app.main;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public MainFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new MainFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(MainFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // This is a plain field write from another class, so the field in MainFragment must not be
    // private.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
