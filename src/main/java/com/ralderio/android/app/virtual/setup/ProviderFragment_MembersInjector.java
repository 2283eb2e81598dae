/*
 * Fills ProviderFragment's navGraphViewModel field. injectMembers takes a Lazy<ViewModelFactory>
 * from its provider, and the static injectNavGraphViewModel writes it straight into the field.
 * Because of this direct write, the field must stay visible within the package.
 */
package com.ralderio.android.app.virtual.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ProviderFragment_MembersInjector implements MembersInjector<ProviderFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider;

  public ProviderFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    this.navGraphViewModelProvider = navGraphViewModelProvider;
  }

  public static MembersInjector<ProviderFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    return new ProviderFragment_MembersInjector(navGraphViewModelProvider);
  }

  @Override
  public void injectMembers(ProviderFragment instance) {
    // The provider is asked again on every call, so two injected fragments may each get their own
    // Lazy, depending on how the provider is scoped.
    injectNavGraphViewModel(instance, navGraphViewModelProvider.get());
  }

  public static void injectNavGraphViewModel(ProviderFragment instance,
      Lazy<ViewModelFactory> navGraphViewModel) {
    instance.navGraphViewModel = navGraphViewModel;
  }
}
