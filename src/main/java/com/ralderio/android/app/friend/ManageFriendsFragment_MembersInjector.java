/*
 * Sets the navGraphViewModelFactory field of a ManageFriendsFragment from a provider.
 * injectMembers fetches one value per call and hands it to the static setter, which may also be
 * called directly with a value already in hand.
 */
package com.ralderio.android.app.friend;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageFriendsFragment_MembersInjector implements MembersInjector<ManageFriendsFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ManageFriendsFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ManageFriendsFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ManageFriendsFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageFriendsFragment instance) {
    // Each injected instance triggers its own provider call, so instances need not share a value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ManageFriendsFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Direct field assignment with no null check; a repeat call overwrites the previous value.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
