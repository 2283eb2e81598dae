/*
 * injectMembers reads one Picasso and one ViewModelFactory from their providers and sets
 * MoreFragment's picasso field first, then its viewModelFactory field. Unlike the navigation-graph
 * injectors in this document, the ViewModelFactory here is stored as is, not wrapped in Lazy.
 */
package com.ralderio.android.app.setting;

import com.ralderio.android.app.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns MoreFragment's injected fields directly. The fields must stay non-private for these
 * assignments to compile.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MoreFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<Picasso> picassoProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MoreFragment_MembersInjector(picassoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Picasso is set before viewModelFactory; each provider is read once per injectMembers call.
    injectPicasso(instance, picassoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPicasso(MoreFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectViewModelFactory(MoreFragment instance,
      ViewModelFactory viewModelFactory) {
    // Replaces any earlier value; each static inject method sets one field and can be called on
    // its own.
    instance.viewModelFactory = viewModelFactory;
  }
}
