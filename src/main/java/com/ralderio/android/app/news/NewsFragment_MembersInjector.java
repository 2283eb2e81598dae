/*
 * Fills the injected fields of NewsFragment. injectMembers resolves a Picasso and a
 * ViewModelFactory and assigns them directly to the fragment's mPicasso and fragmentViewModel
 * fields. These fields must therefore stay visible to this package. The static methods allow each
 * field to be set separately.
 */
package com.ralderio.android.app.news;

import com.ralderio.android.app.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ViewModelFactory> fragmentViewModelProvider;

  public NewsFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<ViewModelFactory> fragmentViewModelProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<ViewModelFactory> fragmentViewModelProvider) {
    return new NewsFragment_MembersInjector(mPicassoProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Picasso is injected before the factory; each provider is called exactly once per
    // injectMembers.
    injectMPicasso(instance, mPicassoProvider.get());
    injectFragmentViewModel(instance, fragmentViewModelProvider.get());
  }

  public static void injectMPicasso(NewsFragment instance, Picasso mPicasso) {
    // A direct assignment with no null check, so whatever the provider returns is stored.
    instance.mPicasso = mPicasso;
  }

  public static void injectFragmentViewModel(NewsFragment instance,
      ViewModelFactory fragmentViewModel) {
    // The field named fragmentViewModel receives a ViewModelFactory, not a view model.
    instance.fragmentViewModel = fragmentViewModel;
  }
}
