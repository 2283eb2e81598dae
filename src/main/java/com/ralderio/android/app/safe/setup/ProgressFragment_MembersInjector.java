/*
 * Fills the navGraphViewModelFactory field of an existing ProgressFragment. injectMembers reads a
 * Lazy<ViewModelFactory> from the provider and passes it to the static
 * injectNavGraphViewModelFactory, which assigns the field. The static method can also be used
 * alone by code that already holds a value.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ProgressFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ProgressFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ProgressFragment_MembersInjector(navGraphViewModelFactoryProvider);}

  @Override
  public void injectMembers(ProgressFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ProgressFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The value is stored as given, without any null check or copy.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
