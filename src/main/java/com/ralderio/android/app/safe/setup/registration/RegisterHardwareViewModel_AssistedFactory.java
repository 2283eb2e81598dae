/*
 * Builds RegisterHardwareViewModel instances by combining a SavedStateHandle from the caller with
 * seven dependencies held as providers. The providers are stored at construction and resolved only
 * inside create. Each view model therefore gets whatever its providers return at that moment, not
 * values captured when the factory was made.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;
import android.net.wifi.WifiManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.ralderio.android.data.HardwareConfigDataSource2;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.SelfInstallDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegisterHardwareViewModel_AssistedFactory implements RegisterHardwareViewModel.Factory {
  /**
   * Held as a Provider rather than the value itself, so the lookup is deferred to create.
   */
  private final Provider<Application> application;

  private final Provider<SelfInstallDataSource2> selfInstallDataSource2;

  private final Provider<HardwareDataSource2> hardwareDataSource2;

  private final Provider<PartitionDataSource2> partitionDataSource2;

  private final Provider<HardwareConfigDataSource2> hardwareConfigDataSource2;

  private final Provider<WifiManager> wifiManager;

  private final Provider<WorkManager> workManager;

  @Inject
  public RegisterHardwareViewModel_AssistedFactory(Provider<Application> application,
      Provider<SelfInstallDataSource2> selfInstallDataSource2,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2,
      Provider<WifiManager> wifiManager,
      Provider<WorkManager> workManager) {
    this.application = application;
    this.selfInstallDataSource2 = selfInstallDataSource2;
    this.hardwareDataSource2 = hardwareDataSource2;
    this.partitionDataSource2 = partitionDataSource2;
    this.hardwareConfigDataSource2 = hardwareConfigDataSource2;
    this.wifiManager = wifiManager;
    this.workManager = workManager;
  }

  @Override
  public RegisterHardwareViewModel create(SavedStateHandle handle) {
    // The argument order follows the view model constructor: application, handle, the four data
    // sources, the WiFi manager, then the work manager. Only the handle comes from the caller.
    return new RegisterHardwareViewModel(application.get(), handle, selfInstallDataSource2.get(), hardwareDataSource2.get(), partitionDataSource2.get(), hardwareConfigDataSource2.get(), wifiManager.get(), workManager.get());
  }
}
