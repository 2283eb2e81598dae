/*
 * Injects a Lazy<ViewModelFactory> into a CallCenterFragment: injectMembers takes one value from
 * the stored provider and hands it to the static setter, which assigns the fragment's field
 * directly.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class CallCenterFragment_MembersInjector implements MembersInjector<CallCenterFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public CallCenterFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<CallCenterFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new CallCenterFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallCenterFragment instance) {
    // The provider is called on every injection, so injecting the same fragment twice replaces the
    // earlier value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(CallCenterFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // This is a plain field write, so the field can't be private in CallCenterFragment, and the
    // Lazy's value is not read here.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
