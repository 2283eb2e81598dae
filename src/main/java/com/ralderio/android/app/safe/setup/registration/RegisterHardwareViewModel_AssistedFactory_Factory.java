/*
 * Supplies RegisterHardwareViewModel_AssistedFactory objects to the dependency graph. It keeps
 * seven providers and hands them on unresolved to each new assisted factory, so no dependency is
 * fetched here. Fetching happens only when that factory's create is called. create builds this
 * object, get calls newInstance, and newInstance calls the assisted factory's constructor.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;
import android.net.wifi.WifiManager;

import androidx.work.WorkManager;

import com.ralderio.android.data.HardwareConfigDataSource2;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.SelfInstallDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterHardwareViewModel_AssistedFactory_Factory implements Factory<RegisterHardwareViewModel_AssistedFactory> {
  /**
   * The seven provider fields follow the order of the constructor parameters. The same order is
   * repeated in create, newInstance and the assisted factory constructor, so a change to one
   * signature has to be mirrored in the others.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SelfInstallDataSource2> selfInstallDataSource2Provider;

  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  private final Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  public RegisterHardwareViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.selfInstallDataSource2Provider = selfInstallDataSource2Provider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
    this.hardwareConfigDataSource2Provider = hardwareConfigDataSource2Provider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RegisterHardwareViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and this class keeps no instance between calls.
    // Sharing one factory across requests would have to come from the caller.
    return newInstance(applicationProvider, selfInstallDataSource2Provider, hardwareDataSource2Provider, partitionDataSource2Provider, hardwareConfigDataSource2Provider, wifiManagerProvider, workManagerProvider);
  }

  /**
   * Returns a new instance holding the same providers the constructor would store.
   */
  public static RegisterHardwareViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider) {
    return new RegisterHardwareViewModel_AssistedFactory_Factory(applicationProvider, selfInstallDataSource2Provider, hardwareDataSource2Provider, partitionDataSource2Provider, hardwareConfigDataSource2Provider, wifiManagerProvider, workManagerProvider);
  }

  /**
   * Passes the provider objects themselves, not their values, so calling newInstance resolves no
   * dependency and creates no view model.
   */
  public static RegisterHardwareViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSource2Provider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<WifiManager> wifiManagerProvider, Provider<WorkManager> workManagerProvider) {
    return new RegisterHardwareViewModel_AssistedFactory(applicationProvider, selfInstallDataSource2Provider, hardwareDataSource2Provider, partitionDataSource2Provider, hardwareConfigDataSource2Provider, wifiManagerProvider, workManagerProvider);
  }
}
