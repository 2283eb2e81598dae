/*
 * Sets MessagesFragment's fragmentViewModelFactory field from a provider. injectMembers resolves
 * the provider once per call and delegates to the static setter, which can also take a ready
 * value. Injecting again overwrites the field.
 */
package com.ralderio.android.app.message;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public MessagesFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new MessagesFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(MessagesFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // This is a direct field write from another class, so the field must be reachable from this
    // package and not private.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
