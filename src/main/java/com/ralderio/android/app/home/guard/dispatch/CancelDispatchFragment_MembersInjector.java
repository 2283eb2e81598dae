/*
 * Injects CancelDispatchFragment's navGraphViewModelFactory field. On each call, injectMembers
 * takes one Lazy from the provider and passes it to the static helper, which assigns it straight
 * to the field.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class CancelDispatchFragment_MembersInjector implements MembersInjector<CancelDispatchFragment> {
  /**
   * Read once per injectMembers call, and the Lazy is stored as is without reading its value.
   */
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public CancelDispatchFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<CancelDispatchFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new CancelDispatchFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelDispatchFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(CancelDispatchFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
