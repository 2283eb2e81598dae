/*
 * Injects PairFragment's four fields: the view-model factory and the Wi-Fi, work and connectivity
 * managers. Each provider is stored at construction. Every injectMembers call invokes get() on all
 * four, in declaration order, and assigns each result directly to the fragment. The static inject
 * methods each set one field without a provider, for callers that already have the value. No null
 * checks happen here, so whatever a provider returns is what the fragment receives.
 */
package com.ralderio.android.app.panic.setup;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PairFragment_MembersInjector implements MembersInjector<PairFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public PairFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider, Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<PairFragment> create(Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider, Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new PairFragment_MembersInjector(navGraphViewModelFactoryProvider, wifiManagerProvider, workManagerProvider, connectivityManagerProvider);
  }

  @Override
  public void injectMembers(PairFragment instance) {
    // A Provider may return a new instance on each get(), so injecting the same fragment again can
    // replace its factory and managers.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
    injectWifiManager(instance, wifiManagerProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  /**
   * The field is written directly, so PairFragment must keep navGraphViewModelFactory non-private
   * within this package.
   */
  public static void injectNavGraphViewModelFactory(PairFragment instance, Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }

  public static void injectWifiManager(PairFragment instance, WifiManager wifiManager) {
    instance.wifiManager = wifiManager;
  }

  public static void injectWorkManager(PairFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectConnectivityManager(PairFragment instance, ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
