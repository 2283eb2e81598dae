/*
 * Sets the navGraphViewModelFactory field of a GuardMonthlyPlanFragment from a Provider. The
 * constructor or create captures the provider. injectMembers reads it on each call and assigns the
 * result through the static helper.
 */
package com.ralderio.android.app.home.guard;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardMonthlyPlanFragment_MembersInjector implements MembersInjector<GuardMonthlyPlanFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GuardMonthlyPlanFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GuardMonthlyPlanFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GuardMonthlyPlanFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardMonthlyPlanFragment instance) {
    // The provider is read on each call, so repeated injection replaces the field with the
    // provider's current value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GuardMonthlyPlanFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // A direct field write, so the field must stay non-private and visible within this package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
