/*
 * Fills the navGraphViewModel field of ConnectRogersFragment from a provider of Lazy
 * ViewModelFactory. injectMembers fetches one value per call and writes it through the static
 * injectNavGraphViewModel, which can also be called directly.
 */
package com.ralderio.android.app.virtual.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConnectRogersFragment_MembersInjector implements MembersInjector<ConnectRogersFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider;

  public ConnectRogersFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    this.navGraphViewModelProvider = navGraphViewModelProvider;
  }

  public static MembersInjector<ConnectRogersFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    return new ConnectRogersFragment_MembersInjector(navGraphViewModelProvider);
  }

  @Override
  public void injectMembers(ConnectRogersFragment instance) {
    // The provider is called once per injection, so a fragment injected again gets whatever the
    // provider returns at that time.
    injectNavGraphViewModel(instance, navGraphViewModelProvider.get());
  }

  public static void injectNavGraphViewModel(ConnectRogersFragment instance,
      Lazy<ViewModelFactory> navGraphViewModel) {
    // Plain field write, so the field must be visible from this package.
    instance.navGraphViewModel = navGraphViewModel;
  }
}
