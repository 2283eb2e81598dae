/*
 * Sets the single injectable field of a SuccessFragment, its lazy ViewModelFactory. injectMembers
 * resolves the provider once per call and assigns the value through the static setter. That setter
 * writes the field directly and can also be used on its own.
 */
package com.ralderio.android.app.panic.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public SuccessFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new SuccessFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(SuccessFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The Lazy itself is stored; when its value gets read is up to the fragment.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
