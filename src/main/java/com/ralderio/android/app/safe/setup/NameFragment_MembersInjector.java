/*
 * For each injectMembers call, takes one value from each provider and assigns it to the matching
 * NameFragment field. The view-model factory is set first, then the WorkManager. The static inject
 * methods can set a single field without using the providers.
 */
package com.ralderio.android.app.safe.setup;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

/**
 * Sets the two injected fields of NameFragment directly, so they must stay non-private.
 */
public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public NameFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<NameFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new NameFragment_MembersInjector(navGraphViewModelFactoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(NameFragment instance) {
    // The providers are asked again on every call, so injecting the same fragment twice replaces
    // both fields with whatever they return then.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectNavGraphViewModelFactory(NameFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Nothing is read from the Lazy here, so whatever it wraps is not requested during injection.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }

  public static void injectWorkManager(NameFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
