/*
 * Fills the navGraphViewModelFactory field of an existing PreSetupFragment. injectMembers takes a
 * Lazy<ViewModelFactory> from the stored provider and passes it to the static
 * injectNavGraphViewModelFactory, which writes the field. The static method can also be called
 * alone when the value is already at hand.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PreSetupFragment_MembersInjector implements MembersInjector<PreSetupFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public PreSetupFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<PreSetupFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new PreSetupFragment_MembersInjector(navGraphViewModelFactoryProvider);}

  @Override
  public void injectMembers(PreSetupFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(PreSetupFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The field is assigned directly with whatever value is passed; no null check is done here.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
