/*
 * Assigns ConnectHomeWiFiFragment's navGraphViewModelFactory once the fragment exists.
 * injectMembers takes a Lazy ViewModelFactory from the provider and passes it to the static
 * helper, which writes the field directly. That field must stay visible to this package.
 */
package com.ralderio.android.app.panic.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConnectHomeWiFiFragment_MembersInjector implements MembersInjector<ConnectHomeWiFiFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ConnectHomeWiFiFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ConnectHomeWiFiFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ConnectHomeWiFiFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectHomeWiFiFragment instance) {
    // The Lazy wrapper is stored as is, and its value is not read during injection.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ConnectHomeWiFiFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // This is a plain field write, so a repeated call replaces any earlier factory.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
