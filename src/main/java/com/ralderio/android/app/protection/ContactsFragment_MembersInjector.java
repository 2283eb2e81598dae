/*
 * Dagger members injector that assigns ContactsFragment's navGraphViewModelFactory field from a
 * provider of Lazy<ViewModelFactory>; injectMembers fetches the value, and the static helper
 * performs the assignment.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ContactsFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ContactsFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // The provider is asked once per injection, so each fragment receives the Lazy that the
    // provider yields at that moment.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ContactsFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // A direct field write, so navGraphViewModelFactory must stay non-private and visible from
    // this package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
