/*
 * Fills the two injectable fields of a ReportPicturesFragment from providers held since
 * construction: a Picasso instance and a Lazy wrapper around a ViewModelFactory. injectMembers
 * takes one value from each provider on every call and passes it to a static setter. Callers that
 * already hold the values can call the setters directly.
 */
package com.ralderio.android.app.home.guard.report;

import com.ralderio.android.app.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ReportPicturesFragment_MembersInjector implements MembersInjector<ReportPicturesFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ReportPicturesFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ReportPicturesFragment> create(
      Provider<Picasso> mPicassoProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ReportPicturesFragment_MembersInjector(mPicassoProvider, navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportPicturesFragment instance) {
    // Each call asks the providers again, so whether two fragments share an instance depends on
    // how those providers are scoped.
    injectMPicasso(instance, mPicassoProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectMPicasso(ReportPicturesFragment instance, Picasso mPicasso) {
    // Writes the field directly, so the field must not be private and must be visible within this
    // package.
    instance.mPicasso = mPicasso;
  }

  public static void injectNavGraphViewModelFactory(ReportPicturesFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
