/*
 * Fills NameFragment's one injected field. injectMembers takes a fresh Lazy view-model factory
 * from the provider on each call and assigns it straight to the fragment's field, so that field
 * has to be reachable from this package. The static setter does the same assignment for callers
 * that already hold a factory.
 */
package com.ralderio.android.app.panic.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public NameFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<NameFragment> create(Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new NameFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NameFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(NameFragment instance, Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
