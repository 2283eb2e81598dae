/*
 * Sets a WiFiPasswordDialogFragment's WorkManager field and its Lazy-wrapped ViewModelFactory
 * field from two providers. Here the WorkManager is injected first and the factory second, the
 * reverse of the other fragments' injectors. Because the two fields are independent, this order
 * matters only if a provider has side effects. The static setters allow either field to be
 * injected with a given value.
 */
package com.ralderio.android.app.safe.setup.registration;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class WiFiPasswordDialogFragment_MembersInjector implements MembersInjector<WiFiPasswordDialogFragment> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public WiFiPasswordDialogFragment_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<WiFiPasswordDialogFragment> create(
      Provider<WorkManager> workManagerProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new WiFiPasswordDialogFragment_MembersInjector(workManagerProvider, navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WiFiPasswordDialogFragment instance) {
    // Each provider is called once per fragment, and this class does not cache the values.
    injectWorkManager(instance, workManagerProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectWorkManager(WiFiPasswordDialogFragment instance,
      WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectNavGraphViewModelFactory(WiFiPasswordDialogFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The Lazy is stored unopened, so the factory inside is resolved only when the fragment reads
    // it.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
