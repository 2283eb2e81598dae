/*
 * Injects the fragment's two fields, navGraphViewModel and workManager, from providers fixed at
 * construction. injectMembers asks each provider once per call, setting the view-model factory
 * first and the work manager second. The static inject methods set a single field from a value the
 * caller already holds. The class caches nothing, so each injected fragment gets whatever its
 * providers return at that moment.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConnectADTFragment_MembersInjector implements MembersInjector<ConnectADTFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ConnectADTFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider, Provider<WorkManager> workManagerProvider) {
    this.navGraphViewModelProvider = navGraphViewModelProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<ConnectADTFragment> create(Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider, Provider<WorkManager> workManagerProvider) {
    return new ConnectADTFragment_MembersInjector(navGraphViewModelProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(ConnectADTFragment instance) {
    injectNavGraphViewModel(instance, navGraphViewModelProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectNavGraphViewModel(ConnectADTFragment instance, Lazy<ViewModelFactory> navGraphViewModel) {
    // The Lazy is stored without reading its value.
    instance.navGraphViewModel = navGraphViewModel;
  }

  public static void injectWorkManager(ConnectADTFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
