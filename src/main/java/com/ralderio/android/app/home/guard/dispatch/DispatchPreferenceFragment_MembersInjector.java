/*
 * Injects the lazy view-model factory into DispatchPreferenceFragment. injectMembers takes a value
 * from the provider and hands it to the static injectNavGraphViewModelFactory, which assigns the
 * fragment's field. Other wiring can call that static method directly with a value it already
 * holds.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class DispatchPreferenceFragment_MembersInjector implements MembersInjector<DispatchPreferenceFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public DispatchPreferenceFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<DispatchPreferenceFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new DispatchPreferenceFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DispatchPreferenceFragment instance) {
    // A new value is fetched from the provider on each injection, and any previous value in the
    // field is overwritten.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(DispatchPreferenceFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The assignment goes straight to the field, so navGraphViewModelFactory must stay accessible
    // from this package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
