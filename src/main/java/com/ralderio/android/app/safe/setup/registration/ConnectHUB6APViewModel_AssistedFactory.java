/*
 * Creates ConnectHUB6APViewModel instances that need a SavedStateHandle given at creation time
 * along with five injected dependencies. The providers themselves are kept rather than their
 * values. Each create call therefore fetches the dependencies at that moment, as the providers'
 * scoping decides, while the caller supplies the handle.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.ralderio.android.data.SelfInstallDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ConnectHUB6APViewModel_AssistedFactory implements ConnectHUB6APViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<WifiManager> wifiManager;

  private final Provider<ConnectivityManager> connectivityManager;

  private final Provider<SelfInstallDataSource2> selfInstallDataSource;

  private final Provider<WorkManager> workManager;

  @Inject
  public ConnectHUB6APViewModel_AssistedFactory(Provider<Application> application,
      Provider<WifiManager> wifiManager, Provider<ConnectivityManager> connectivityManager,
      Provider<SelfInstallDataSource2> selfInstallDataSource, Provider<WorkManager> workManager) {
    this.application = application;
    this.wifiManager = wifiManager;
    this.connectivityManager = connectivityManager;
    this.selfInstallDataSource = selfInstallDataSource;
    this.workManager = workManager;
  }

  @Override
  public ConnectHUB6APViewModel create(SavedStateHandle handle) {
    // The argument order must match the view model constructor: application, handle, Wi-Fi
    // manager, connectivity manager, self-install data source, work manager.
    return new ConnectHUB6APViewModel(application.get(), handle, wifiManager.get(), connectivityManager.get(), selfInstallDataSource.get(), workManager.get());
  }
}
