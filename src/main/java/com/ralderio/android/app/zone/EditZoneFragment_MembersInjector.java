/*
 * Injects the Lazy<ViewModelFactory> into an EditZoneFragment's navGraphViewModelFactory field.
 * injectMembers reads the provider once per call and delegates to the static
 * injectNavGraphViewModelFactory, which writes the field directly.
 */
package com.ralderio.android.app.zone;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class EditZoneFragment_MembersInjector implements MembersInjector<EditZoneFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public EditZoneFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<EditZoneFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new EditZoneFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditZoneFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(EditZoneFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // This is a direct field write, so the field must be non-private and visible from this
    // package. A repeated call simply overwrites the earlier value.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
