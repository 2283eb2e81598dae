/*
 * Sets PanelFragment's navGraphViewModelFactory to the Lazy<ViewModelFactory> read from the
 * provider. injectMembers reads the provider once per call, and the static
 * injectNavGraphViewModelFactory does a plain field assignment, so that field must not be private.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PanelFragment_MembersInjector implements MembersInjector<PanelFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public PanelFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<PanelFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new PanelFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PanelFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(PanelFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Stores the Lazy as given without resolving it, replacing any value set before.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
