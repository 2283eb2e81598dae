/*
 * Sets the only injectable field of a SiteSecuredFragment, a Lazy ViewModelFactory, from a
 * provider held since construction. injectMembers reads the provider once per call and delegates
 * to the static setter, which can also be called with a value obtained elsewhere.
 */
package com.ralderio.android.app.home.guard.report;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SiteSecuredFragment_MembersInjector implements MembersInjector<SiteSecuredFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public SiteSecuredFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<SiteSecuredFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new SiteSecuredFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SiteSecuredFragment instance) {
    // Only the Lazy wrapper is obtained here. The factory itself comes from the wrapper's value
    // when the fragment reads it.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(SiteSecuredFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
