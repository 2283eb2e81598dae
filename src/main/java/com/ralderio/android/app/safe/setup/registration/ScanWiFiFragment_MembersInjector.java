/*
 * Fills the injected fields of a ScanWiFiFragment from two providers: a ViewModelFactory wrapped
 * in a Lazy, and a WorkManager. Each injectMembers call takes one value from each provider and
 * hands it to a static setter, so each fragment holds whatever its provider returned at that
 * moment. The public static setters can also set one field directly with a given value, without
 * going through a provider.
 */
package com.ralderio.android.app.safe.setup.registration;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ScanWiFiFragment_MembersInjector implements MembersInjector<ScanWiFiFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ScanWiFiFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<ScanWiFiFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ScanWiFiFragment_MembersInjector(navGraphViewModelFactoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(ScanWiFiFragment instance) {
    // The factory provider is asked first, then the WorkManager provider, and each get runs once
    // per injected fragment.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectNavGraphViewModelFactory(ScanWiFiFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The wrapper is stored as is and its value is never read here, so any creation it defers
    // stays deferred.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }

  public static void injectWorkManager(ScanWiFiFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
