/*
 * Fills the navGraphViewModelFactory field of a FindGuardFragment. injectMembers takes one Lazy
 * from the provider and writes it straight into the field, so the field must stay visible to this
 * package.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class FindGuardFragment_MembersInjector implements MembersInjector<FindGuardFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public FindGuardFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<FindGuardFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new FindGuardFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FindGuardFragment instance) {
    // The provider is resolved once per injected fragment, at the moment of injection.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(FindGuardFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Plain field assignment with no null check: whatever Lazy the caller passes reaches the
    // fragment unchanged.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
