/*
 * Fills two fields of GroundActionFragment from Dagger providers: a Picasso instance goes in
 * mPicasso and a Lazy<ViewModelFactory> goes in navGraphViewModelFactory. injectMembers reads each
 * provider once per call and passes the result to that field's static setter. The setters assign
 * directly, so both fields must be visible to this package.
 */
package com.ralderio.android.app.home.guard.ground;

import com.ralderio.android.app.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundActionFragment_MembersInjector implements MembersInjector<GroundActionFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GroundActionFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GroundActionFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GroundActionFragment_MembersInjector(mPicassoProvider, navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroundActionFragment instance) {
    // The two assignments are independent: Picasso is set first, but neither setter reads the
    // other field.
    injectMPicasso(instance, mPicassoProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectMPicasso(GroundActionFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectNavGraphViewModelFactory(GroundActionFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
