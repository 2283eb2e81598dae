/*
 * Sets SetupMethodFragment's navGraphViewModelFactory and workManager fields from two providers
 * when Dagger injects the fragment. Both fields are written directly, so they must not be private.
 */
package com.ralderio.android.app.safe.setup;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupMethodFragment_MembersInjector implements MembersInjector<SetupMethodFragment> {
  // Supplies a kotlin Lazy wrapper rather than the factory itself; the fragment reaches the
  // ViewModelFactory through that wrapper's value.
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public SetupMethodFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<SetupMethodFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new SetupMethodFragment_MembersInjector(navGraphViewModelFactoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(SetupMethodFragment instance) {
    // The two injections do not depend on each other; each provider is resolved once per
    // injectMembers call.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  // Static so other injection code can set this field alone with a Lazy it already holds.
  public static void injectNavGraphViewModelFactory(SetupMethodFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }

  public static void injectWorkManager(SetupMethodFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
