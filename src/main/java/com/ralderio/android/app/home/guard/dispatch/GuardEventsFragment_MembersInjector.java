/*
 * Dagger members injector that fills GuardEventsFragment's navGraphViewModelFactory field from a
 * provider. injectMembers asks the provider for a Lazy each time it runs and assigns it through
 * the static helper, which the component can also call directly. The field stays unset until this
 * has run on the fragment.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GuardEventsFragment_MembersInjector implements MembersInjector<GuardEventsFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public GuardEventsFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<GuardEventsFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new GuardEventsFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuardEventsFragment instance) {
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(GuardEventsFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Writes the field directly and stores only the Lazy, so the ViewModelFactory inside it is not
    // built by this assignment.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
