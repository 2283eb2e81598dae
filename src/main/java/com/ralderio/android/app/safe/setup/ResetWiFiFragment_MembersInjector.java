/*
 * Fills the navGraphViewModelFactory field of a ResetWiFiFragment with a Lazy<ViewModelFactory>
 * taken from its provider. injectMembers reads the provider once per call and passes the value to
 * the static setter, which can also be called on its own.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ResetWiFiFragment_MembersInjector implements MembersInjector<ResetWiFiFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ResetWiFiFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ResetWiFiFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ResetWiFiFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetWiFiFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ResetWiFiFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Direct field write, so the field must be visible from this package; any earlier value is
    // overwritten.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
