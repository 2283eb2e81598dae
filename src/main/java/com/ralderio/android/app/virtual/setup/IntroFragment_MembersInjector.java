/*
 * Sets the navGraphViewModel field of IntroFragment from a provider of Lazy ViewModelFactory.
 * injectMembers takes one value per call and writes it through the static injectNavGraphViewModel.
 */
package com.ralderio.android.app.virtual.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider;

  public IntroFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    this.navGraphViewModelProvider = navGraphViewModelProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    return new IntroFragment_MembersInjector(navGraphViewModelProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // One provider call per injection, so repeated injection can assign a different Lazy.
    injectNavGraphViewModel(instance, navGraphViewModelProvider.get());
  }

  public static void injectNavGraphViewModel(IntroFragment instance,
      Lazy<ViewModelFactory> navGraphViewModel) {
    // Direct field assignment, which requires the field to be reachable from this package.
    instance.navGraphViewModel = navGraphViewModel;
  }
}
