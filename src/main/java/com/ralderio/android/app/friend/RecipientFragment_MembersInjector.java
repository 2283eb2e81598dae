/*
 * Sets the navGraphViewModelFactory field of a RecipientFragment from a provider. injectMembers
 * fetches one value per call and delegates to the static setter, which can also be used directly.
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
public final class RecipientFragment_MembersInjector implements MembersInjector<RecipientFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public RecipientFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<RecipientFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new RecipientFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecipientFragment instance) {
    // A separate provider call happens for each injected instance.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(RecipientFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Plain field write with no null check; a repeat call replaces the value.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
