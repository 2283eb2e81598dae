/*
 * Sets the two injected fields of a ScanSerialFragment from providers captured at construction.
 * injectMembers reads each provider once per call and writes the Lazy view-model factory before
 * the work manager. Each static inject method sets a single field and needs no injector instance.
 */
package com.ralderio.android.app.safe.setup.registration;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ScanSerialFragment_MembersInjector implements MembersInjector<ScanSerialFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ScanSerialFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<ScanSerialFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ScanSerialFragment_MembersInjector(navGraphViewModelFactoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(ScanSerialFragment instance) {
    // Only the Lazy wrapper is fetched here. The ViewModelFactory inside is produced when the
    // fragment first reads its value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ScanSerialFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Direct field writes require the fragment's fields to be non-private and visible in this
    // package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }

  public static void injectWorkManager(ScanSerialFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
