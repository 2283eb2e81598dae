/*
 * Injects a Picasso instance and a lazily resolved ViewModelFactory into a GuardBannerFragment.
 * The constructor stores one Provider per dependency. injectMembers pulls a value from each
 * provider and writes it through the matching static helper.
 */
package com.ralderio.android.app.home.guard;

import com.ralderio.android.app.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardBannerFragment_MembersInjector implements MembersInjector<GuardBannerFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GuardBannerFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GuardBannerFragment> create(Provider<Picasso> picassoProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GuardBannerFragment_MembersInjector(picassoProvider, navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardBannerFragment instance) {
    // Both providers are read again on every injectMembers call, so injecting twice replaces both
    // fields with the providers' current values.
    injectPicasso(instance, picassoProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectPicasso(GuardBannerFragment instance, Picasso picasso) {
    // Each static helper writes a single field directly, so either dependency can be set on its
    // own without running a full injection.
    instance.picasso = picasso;
  }

  public static void injectNavGraphViewModelFactory(GuardBannerFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
