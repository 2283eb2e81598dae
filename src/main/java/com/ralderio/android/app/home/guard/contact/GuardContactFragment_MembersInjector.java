/*
 * Injects the fragment's navGraphViewModelFactory field. On each call, injectMembers takes one
 * Lazy from the provider and passes it to the static helper. The helper assigns that Lazy straight
 * to the field, so it also works when injecting without an injector object.
 */
package com.ralderio.android.app.home.guard.contact;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardContactFragment_MembersInjector implements MembersInjector<GuardContactFragment> {
  /**
   * Read once per injectMembers call, so each injection gets whatever the provider returns at that
   * moment.
   */
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GuardContactFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GuardContactFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GuardContactFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardContactFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GuardContactFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
