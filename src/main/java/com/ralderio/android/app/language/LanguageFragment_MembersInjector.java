/*
 * Assigns a ViewModelFactory to a LanguageFragment's viewModelFactory field. Unlike the
 * Lazy-wrapped factories elsewhere, the value is obtained eagerly from the provider each time
 * injectMembers runs.
 */
package com.ralderio.android.app.language;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LanguageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LanguageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // The provider's get runs during injection, so any cost of building the factory is paid before
    // the fragment uses it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LanguageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
