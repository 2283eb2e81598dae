/*
 * Fills the fragment's navGraphViewModelFactory field after the fragment exists. A Provider is
 * held, and it is asked once per injectMembers call. The value handed over is a kotlin Lazy, so
 * resolving the ViewModelFactory can wait until the fragment first reads it.
 */
package com.ralderio.android.app.home.guard.preference;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AutoDispatchFragment_MembersInjector implements MembersInjector<AutoDispatchFragment> {
  /**
   * The provider is held rather than its value, so each injection asks for a fresh result.
   */
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public AutoDispatchFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<AutoDispatchFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new AutoDispatchFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutoDispatchFragment instance) {
    // Calls get() on every injection, so each fragment instance receives whatever Lazy the
    // provider returns at that moment.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(AutoDispatchFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Writes the field directly, so the field cannot be private. The injection must happen before
    // the fragment first uses the factory.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
