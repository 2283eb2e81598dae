/*
 * Writes the navGraphViewModelFactory field of a ManageCircleFragment with a value taken from a
 * provider. injectMembers asks the provider once per call and delegates to the static setter,
 * which callers can also use directly.
 */
package com.ralderio.android.app.friend;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCircleFragment_MembersInjector implements MembersInjector<ManageCircleFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ManageCircleFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ManageCircleFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ManageCircleFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageCircleFragment instance) {
    // A new value is fetched for each injected instance, so separate fragments may get different
    // Lazy objects.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ManageCircleFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Plain field write with no null check; calling it again replaces the earlier value.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
