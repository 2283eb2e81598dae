/*
 * Injects a Lazy<ViewModelFactory> into PlugInEthernetFragment's navGraphViewModelFactory field.
 * create wraps a provider. injectMembers takes one value from that provider per call and stores it
 * through the static setter.
 */
package com.ralderio.android.app.safe.setup.ethernet;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PlugInEthernetFragment_MembersInjector implements MembersInjector<PlugInEthernetFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public PlugInEthernetFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<PlugInEthernetFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new PlugInEthernetFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlugInEthernetFragment instance) {
    // A fresh value is requested from the provider on every call, so injecting the same fragment
    // twice replaces the field.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(PlugInEthernetFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
