/*
 * Dagger members injector that fills WiFiConnectionFragment's activityViewModelFactory field.
 * injectMembers pulls a value from the stored provider and hands it to the static setter, which
 * writes the field directly and therefore needs it to be visible within this package.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WiFiConnectionFragment_MembersInjector implements MembersInjector<WiFiConnectionFragment> {
  private final Provider<ViewModelFactory> activityViewModelFactoryProvider;

  public WiFiConnectionFragment_MembersInjector(
      Provider<ViewModelFactory> activityViewModelFactoryProvider) {
    this.activityViewModelFactoryProvider = activityViewModelFactoryProvider;
  }

  public static MembersInjector<WiFiConnectionFragment> create(
      Provider<ViewModelFactory> activityViewModelFactoryProvider) {
    return new WiFiConnectionFragment_MembersInjector(activityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WiFiConnectionFragment instance) {
    // A new provider lookup happens on each injection, so injecting twice may assign a different
    // factory.
    injectActivityViewModelFactory(instance, activityViewModelFactoryProvider.get());
  }

  public static void injectActivityViewModelFactory(WiFiConnectionFragment instance,
      ViewModelFactory activityViewModelFactory) {
    // Plain assignment overwrites any value the fragment already held.
    instance.activityViewModelFactory = activityViewModelFactory;
  }
}
