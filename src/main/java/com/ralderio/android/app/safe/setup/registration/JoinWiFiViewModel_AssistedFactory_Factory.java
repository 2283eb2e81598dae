/*
 * Dagger factory for JoinWiFiViewModel_AssistedFactory. get hands the four Provider objects to
 * newInstance without resolving any of them, so no dependency is created until the assisted
 * factory's create runs. The static create builds this factory from the providers, and newInstance
 * is the shared construction path.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;
import android.net.wifi.WifiManager;

import androidx.work.WorkManager;

import com.ralderio.android.data.SelfInstallDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinWiFiViewModel_AssistedFactory_Factory implements Factory<JoinWiFiViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<SelfInstallDataSource2> selfInstallDataSourceProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  public JoinWiFiViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSourceProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.selfInstallDataSourceProvider = selfInstallDataSourceProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public JoinWiFiViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, and each one shares the same providers.
    return newInstance(applicationProvider, selfInstallDataSourceProvider, wifiManagerProvider, workManagerProvider);
  }

  public static JoinWiFiViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSourceProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider) {
    return new JoinWiFiViewModel_AssistedFactory_Factory(applicationProvider, selfInstallDataSourceProvider, wifiManagerProvider, workManagerProvider);
  }

  /**
   * The parameter order (application, self-install data source, Wi-Fi manager, work manager)
   * matches the assisted factory's constructor and must stay in step with it.
   */
  public static JoinWiFiViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSourceProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider) {
    return new JoinWiFiViewModel_AssistedFactory(applicationProvider, selfInstallDataSourceProvider, wifiManagerProvider, workManagerProvider);
  }
}
