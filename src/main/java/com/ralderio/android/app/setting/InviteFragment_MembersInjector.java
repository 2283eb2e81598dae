/*
 * Injects InviteFragment's navGraphViewModelFactory field from a Provider of
 * Lazy<ViewModelFactory>. injectMembers fetches one value per call and stores it through the
 * static helper, which can also be called alone when the value is already known.
 */
package com.ralderio.android.app.setting;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class InviteFragment_MembersInjector implements MembersInjector<InviteFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public InviteFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<InviteFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new InviteFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(InviteFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Direct field assignment, so the field must be reachable from this package; a later injection
    // replaces the earlier value.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
