/*
 * Fills a NeighbourhoodFragment's Picasso field and its lazy ViewModelFactory field from
 * providers. injectMembers reads each provider once and assigns through the static injectors,
 * Picasso first. A component can also call the static methods directly without building this
 * object. Because the fields are assigned from this class, they must be visible to it and cannot
 * be private on the fragment.
 */
package com.ralderio.android.app.neighbourhood;

import com.ralderio.android.app.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeighbourhoodFragment_MembersInjector implements MembersInjector<NeighbourhoodFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Lazy<ViewModelFactory>> viewModelFactoryProvider;

  public NeighbourhoodFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<Lazy<ViewModelFactory>> viewModelFactoryProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeighbourhoodFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<Lazy<ViewModelFactory>> viewModelFactoryProvider) {
    return new NeighbourhoodFragment_MembersInjector(mPicassoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeighbourhoodFragment instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    // The Lazy wrapper is stored as it is; this step never asks it for its value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMPicasso(NeighbourhoodFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectViewModelFactory(NeighbourhoodFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
