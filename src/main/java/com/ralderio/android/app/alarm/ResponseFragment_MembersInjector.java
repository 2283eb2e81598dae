/*
 * Fills the fragment's injected field once the fragment exists. injectMembers asks the provider
 * for a view-model factory wrapper and hands it to the static setter, which writes the field
 * directly. Nothing is held between calls, so each injection takes whatever the provider returns
 * at that moment.
 */
package com.ralderio.android.app.alarm;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ResponseFragment_MembersInjector implements MembersInjector<ResponseFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public ResponseFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<ResponseFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new ResponseFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResponseFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ResponseFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The field is written directly from outside the class, so navGraphViewModelFactory must not
    // be private in ResponseFragment.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
