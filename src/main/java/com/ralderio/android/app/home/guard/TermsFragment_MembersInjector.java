/*
 * Sets the navGraphViewModelFactory field of a TermsFragment from a Provider. The constructor or
 * create captures the provider. injectMembers reads it on each call and assigns the value through
 * the static helper.
 */
package com.ralderio.android.app.home.guard;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public TermsFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<TermsFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new TermsFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermsFragment instance) {
    // The provider is consulted on every injectMembers call, so injecting twice overwrites the
    // field.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(TermsFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The field is assigned directly, so it must be non-private and visible to this package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
