/*
 * Fills the five injected fields of a HomeWiFiPasswordFragment: the connectivity manager, the
 * Wi-Fi manager, WorkManager, the location SettingsClient and a Lazy ViewModelFactory. Each field
 * has its own provider. injectMembers calls each provider once per call and stores the result
 * through a matching static inject method that assigns the field directly. Those static methods
 * can also be called alone to set a single field.
 */
package com.ralderio.android.app.panic.setup;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.work.WorkManager;

import com.google.android.gms.location.SettingsClient;
import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class HomeWiFiPasswordFragment_MembersInjector implements MembersInjector<HomeWiFiPasswordFragment> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<SettingsClient> locationSettingsClientProvider;

  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  /**
   * Providers are only stored here, and none of them is called until injectMembers runs.
   */
  public HomeWiFiPasswordFragment_MembersInjector(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider,
      Provider<SettingsClient> locationSettingsClientProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.locationSettingsClientProvider = locationSettingsClientProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<HomeWiFiPasswordFragment> create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider,
      Provider<SettingsClient> locationSettingsClientProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new HomeWiFiPasswordFragment_MembersInjector(connectivityManagerProvider, wifiManagerProvider, workManagerProvider, locationSettingsClientProvider, navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeWiFiPasswordFragment instance) {
    // Fields are set in declaration order, each from a fresh provider call. No value is
    // null-checked, so a null from any provider lands in the fragment unchanged. If a provider
    // throws, the fields after it stay unset.
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectWifiManager(instance, wifiManagerProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectLocationSettingsClient(instance, locationSettingsClientProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectConnectivityManager(HomeWiFiPasswordFragment instance,
      ConnectivityManager connectivityManager) {
    // Plain assignment overwrites any earlier value, so injecting the same fragment twice replaces
    // all five fields.
    instance.connectivityManager = connectivityManager;
  }

  public static void injectWifiManager(HomeWiFiPasswordFragment instance, WifiManager wifiManager) {
    instance.wifiManager = wifiManager;
  }

  public static void injectWorkManager(HomeWiFiPasswordFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectLocationSettingsClient(HomeWiFiPasswordFragment instance,
      SettingsClient locationSettingsClient) {
    instance.locationSettingsClient = locationSettingsClient;
  }

  public static void injectNavGraphViewModelFactory(HomeWiFiPasswordFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
