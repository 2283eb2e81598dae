/*
 * Fills the injected fields of ListNewsFragment. injectMembers resolves a Picasso and a
 * ViewModelFactory from their providers and assigns them straight to the fragment's picasso and
 * fragmentViewModelFactory fields. Because the fields are assigned directly, they must stay
 * visible to this package. The static inject methods let either field be set on its own.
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
public final class ListNewsFragment_MembersInjector implements MembersInjector<ListNewsFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public ListNewsFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<ListNewsFragment> create(Provider<Picasso> picassoProvider,
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new ListNewsFragment_MembersInjector(picassoProvider, fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListNewsFragment instance) {
    // Each provider is called once per injection, Picasso first and then the factory; a failure in
    // the first leaves the factory field unset.
    injectPicasso(instance, picassoProvider.get());
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectPicasso(ListNewsFragment instance, Picasso picasso) {
    // A plain field write, so an injected null is stored as is.
    instance.picasso = picasso;
  }

  public static void injectFragmentViewModelFactory(ListNewsFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // This overwrites any earlier value, so injecting twice replaces both fields.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
