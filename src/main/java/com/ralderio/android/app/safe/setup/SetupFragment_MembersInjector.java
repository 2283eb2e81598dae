/*
 * Sets SetupFragment's activityViewModelFactory field from a single Provider of ViewModelFactory
 * when Dagger injects a fragment instance.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupFragment_MembersInjector implements MembersInjector<SetupFragment> {
  private final Provider<ViewModelFactory> activityViewModelFactoryProvider;

  public SetupFragment_MembersInjector(
      Provider<ViewModelFactory> activityViewModelFactoryProvider) {
    this.activityViewModelFactoryProvider = activityViewModelFactoryProvider;
  }

  public static MembersInjector<SetupFragment> create(
      Provider<ViewModelFactory> activityViewModelFactoryProvider) {
    return new SetupFragment_MembersInjector(activityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetupFragment instance) {
    // Resolves the provider on each injection, so whether fragments share one factory depends on
    // how that provider behaves.
    injectActivityViewModelFactory(instance, activityViewModelFactoryProvider.get());
  }

  // Writes straight to the fragment's field, so that field must not be private; being static,
  // other injection code can call this without an injector instance.
  public static void injectActivityViewModelFactory(SetupFragment instance,
      ViewModelFactory activityViewModelFactory) {
    instance.activityViewModelFactory = activityViewModelFactory;
  }
}
