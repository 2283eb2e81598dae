/*
 * Fills the navGraphViewModelFactory field of an AlarmFragment with a Lazy<ViewModelFactory> taken
 * from its provider. injectMembers does this for a whole instance, while the static
 * injectNavGraphViewModelFactory sets the field from a value already in hand.
 */
package com.ralderio.android.app.alarm;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AlarmFragment_MembersInjector implements MembersInjector<AlarmFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public AlarmFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<AlarmFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new AlarmFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlarmFragment instance) {
    // The provider is read once per injection, so each fragment gets the value current at that
    // moment.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(AlarmFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Plain field assignment, so the field cannot be private.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
