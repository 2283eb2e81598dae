/*
 * Assigns the navGraphViewModel field of NameFragment from a provider of Lazy ViewModelFactory.
 * injectMembers fetches one value per call and stores it through the static
 * injectNavGraphViewModel.
 */
package com.ralderio.android.app.virtual.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider;

  public NameFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    this.navGraphViewModelProvider = navGraphViewModelProvider;
  }

  public static MembersInjector<NameFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    return new NameFragment_MembersInjector(navGraphViewModelProvider);
  }

  @Override
  public void injectMembers(NameFragment instance) {
    // The provider is asked once per injection, so injecting again may assign a new Lazy.
    injectNavGraphViewModel(instance, navGraphViewModelProvider.get());
  }

  public static void injectNavGraphViewModel(NameFragment instance,
      Lazy<ViewModelFactory> navGraphViewModel) {
    // Plain field write, so the field must be accessible from this package.
    instance.navGraphViewModel = navGraphViewModel;
  }
}
