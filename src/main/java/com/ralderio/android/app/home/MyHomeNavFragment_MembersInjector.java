/*
 * Copies a Picasso instance and a ViewModelFactory from two Providers into a MyHomeNavFragment's
 * fields. injectMembers asks each provider for one value per call and hands it to a static setter,
 * and either setter can also be called alone to fill just that field.
 */
package com.ralderio.android.app.home;

import com.ralderio.android.app.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHomeNavFragment_MembersInjector implements MembersInjector<MyHomeNavFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  /**
   * The constructor only stores the providers and never calls get, so no Picasso or
   * ViewModelFactory is needed until injectMembers runs.
   */
  public MyHomeNavFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<MyHomeNavFragment> create(Provider<Picasso> picassoProvider,
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new MyHomeNavFragment_MembersInjector(picassoProvider, fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyHomeNavFragment instance) {
    // Picasso is set before the view model factory.
    injectPicasso(instance, picassoProvider.get());
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectPicasso(MyHomeNavFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFragmentViewModelFactory(MyHomeNavFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
