/*
 * Creates JoinWiFiViewModel instances that take a caller-supplied SavedStateHandle together with
 * four injected dependencies. Only the providers are stored, so each create call resolves
 * application, self-install data source, Wi-Fi manager and work manager at that moment.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;
import android.net.wifi.WifiManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.ralderio.android.data.SelfInstallDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class JoinWiFiViewModel_AssistedFactory implements JoinWiFiViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<SelfInstallDataSource2> selfInstallDataSource;

  private final Provider<WifiManager> wifiManager;

  private final Provider<WorkManager> workManager;

  @Inject
  public JoinWiFiViewModel_AssistedFactory(Provider<Application> application,
      Provider<SelfInstallDataSource2> selfInstallDataSource, Provider<WifiManager> wifiManager,
      Provider<WorkManager> workManager) {
    this.application = application;
    this.selfInstallDataSource = selfInstallDataSource;
    this.wifiManager = wifiManager;
    this.workManager = workManager;
  }

  @Override
  public JoinWiFiViewModel create(SavedStateHandle handle) {
    // The constructor order is application, handle, self-install data source, Wi-Fi manager, work
    // manager, with the handle passed through untouched.
    return new JoinWiFiViewModel(application.get(), handle, selfInstallDataSource.get(), wifiManager.get(), workManager.get());
  }
}
