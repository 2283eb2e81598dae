/*
 * Dagger members injector that assigns EventTypeFragment's navGraphViewModelFactory field from a
 * provider of Lazy<ViewModelFactory>; injectMembers fetches the value, and the static helper
 * performs the write.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class EventTypeFragment_MembersInjector implements MembersInjector<EventTypeFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public EventTypeFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<EventTypeFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new EventTypeFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventTypeFragment instance) {
    // The provider is asked once per injection, so each fragment gets the Lazy that the provider
    // yields at that moment.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(EventTypeFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // A direct field write, so navGraphViewModelFactory must stay non-private and visible from
    // this package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
