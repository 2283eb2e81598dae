/*
 * Injects two fields into the report fragment: a Picasso instance and a Lazy ViewModelFactory.
 * Each comes from its own Provider held since construction, and both providers are asked on every
 * injectMembers call. The static inject methods let other code set one field at a time.
 */
package com.ralderio.android.app.home.guard.report;

import com.ralderio.android.app.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardReportFragment_MembersInjector implements MembersInjector<GuardReportFragment> {
  /**
   * The Provider supplies the fragment's image loader at injection time.
   */
  private final Provider<Picasso> mPicassoProvider;

  /**
   * Holds a Provider whose value is a kotlin Lazy, so the factory itself can wait until first use.
   */
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GuardReportFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GuardReportFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GuardReportFragment_MembersInjector(mPicassoProvider, navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardReportFragment instance) {
    // Picasso is set before the factory. Neither depends on the other, but both must be set before
    // the fragment uses them.
    injectMPicasso(instance, mPicassoProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so mPicasso cannot be private in the fragment.
   */
  public static void injectMPicasso(GuardReportFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectNavGraphViewModelFactory(GuardReportFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Same direct assignment for the view-model factory field.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
