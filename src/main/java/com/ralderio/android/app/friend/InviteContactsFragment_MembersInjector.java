/*
 * Fills the navGraphViewModelFactory field of an InviteContactsFragment with a Lazy
 * ViewModelFactory taken from its provider. injectMembers reads one value per call.
 * injectNavGraphViewModelFactory is the plain field assignment and can be used with a value
 * already in hand.
 */
package com.ralderio.android.app.friend;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class InviteContactsFragment_MembersInjector implements MembersInjector<InviteContactsFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public InviteContactsFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<InviteContactsFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new InviteContactsFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteContactsFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(InviteContactsFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Writes the field directly, so the field must be visible from this package, and each
    // injection overwrites the previous value.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
