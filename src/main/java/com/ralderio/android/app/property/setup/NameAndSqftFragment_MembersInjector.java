/*
 * Fills NameAndSqftFragment's navGraphViewModelFactory field. injectMembers takes one
 * Lazy<ViewModelFactory> from its provider and passes it to the static setter, which assigns the
 * field directly, so the field must be reachable from this package. This must run before the
 * fragment first uses the field.
 */
package com.ralderio.android.app.property.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class NameAndSqftFragment_MembersInjector implements MembersInjector<NameAndSqftFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public NameAndSqftFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<NameAndSqftFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new NameAndSqftFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NameAndSqftFragment instance) {
    // The provider is queried once per injectMembers call, so injecting the same fragment again
    // overwrites the field.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(NameAndSqftFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Direct assignment without a null check; a null argument is stored as is.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
