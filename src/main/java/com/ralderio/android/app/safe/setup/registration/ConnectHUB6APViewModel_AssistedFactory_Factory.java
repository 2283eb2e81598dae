/*
 * Dagger factory that builds ConnectHUB6APViewModel_AssistedFactory from five providers. get
 * passes the Provider objects themselves, without calling get on them, so building the assisted
 * factory resolves no dependency. Resolution waits until that factory's create runs. The static
 * create wraps the providers in this factory. The static newInstance builds an assisted factory
 * directly from providers; get uses it, and other callers can too.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.work.WorkManager;

import com.ralderio.android.data.SelfInstallDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectHUB6APViewModel_AssistedFactory_Factory implements Factory<ConnectHUB6APViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SelfInstallDataSource2> selfInstallDataSourceProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ConnectHUB6APViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.selfInstallDataSourceProvider = selfInstallDataSourceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ConnectHUB6APViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory, and all of them share the same five providers.
    return newInstance(applicationProvider, wifiManagerProvider, connectivityManagerProvider, selfInstallDataSourceProvider, workManagerProvider);
  }

  public static ConnectHUB6APViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ConnectHUB6APViewModel_AssistedFactory_Factory(applicationProvider, wifiManagerProvider, connectivityManagerProvider, selfInstallDataSourceProvider, workManagerProvider);
  }

  /**
   * The parameter order here is application, Wi-Fi, connectivity, self-install, work manager,
   * matching the assisted factory's constructor. In the view model constructor the handle sits
   * second in that order.
   */
  public static ConnectHUB6APViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ConnectHUB6APViewModel_AssistedFactory(applicationProvider, wifiManagerProvider, connectivityManagerProvider, selfInstallDataSourceProvider, workManagerProvider);
  }
}
