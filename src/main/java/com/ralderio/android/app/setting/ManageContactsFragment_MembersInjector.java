/*
 * injectMembers reads the provider once per call and passes the value to the static
 * injectNavGraphViewModelFactory, which a caller already holding a Lazy<ViewModelFactory> can call
 * directly to set the same field.
 */
package com.ralderio.android.app.setting;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

/**
 * Injects the Lazy<ViewModelFactory> into ManageContactsFragment. The fragment's
 * navGraphViewModelFactory field must not be private, because it is assigned directly.
 */
public final class ManageContactsFragment_MembersInjector implements MembersInjector<ManageContactsFragment> {
  /**
   * Read on each injectMembers call, not at construction, so the fragment gets whatever the
   * provider yields at injection time.
   */
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ManageContactsFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ManageContactsFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ManageContactsFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageContactsFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ManageContactsFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Replaces any value already in the field; the Lazy is stored as given and not resolved here.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
