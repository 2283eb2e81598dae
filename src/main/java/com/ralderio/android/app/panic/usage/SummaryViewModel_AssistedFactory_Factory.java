/*
 * Produces SummaryViewModel_AssistedFactory objects for the dependency graph. It holds six
 * providers: application, hardware and partition data sources, devices, properties and alert. On
 * get it passes the providers themselves, not their values, to newInstance, which constructs the
 * assisted factory. Because only providers are handed over, none of the dependencies is resolved
 * until the assisted factory's create runs. The static create builds this factory from the same
 * six providers in the same order.
 */
package com.ralderio.android.app.panic.usage;

import android.app.Application;

import com.ralderio.android.app.device.DevicesImpl;
import com.ralderio.android.app.panic.customize.AlertImpl;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryViewModel_AssistedFactory_Factory implements Factory<SummaryViewModel_AssistedFactory> {
  /**
   * These providers are never resolved here; they are forwarded as is, in the order the assisted
   * factory's constructor expects.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  private final Provider<DevicesImpl> devicesImplProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  private final Provider<AlertImpl> alertImplProvider;

  public SummaryViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<DevicesImpl> devicesImplProvider, Provider<PropertiesImpl> propertiesImplProvider,
      Provider<AlertImpl> alertImplProvider) {
    this.applicationProvider = applicationProvider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
    this.devicesImplProvider = devicesImplProvider;
    this.propertiesImplProvider = propertiesImplProvider;
    this.alertImplProvider = alertImplProvider;
  }

  @Override
  public SummaryViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory; nothing here caches it.
    return newInstance(applicationProvider, hardwareDataSource2Provider, partitionDataSource2Provider, devicesImplProvider, propertiesImplProvider, alertImplProvider);
  }

  public static SummaryViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<DevicesImpl> devicesImplProvider, Provider<PropertiesImpl> propertiesImplProvider,
      Provider<AlertImpl> alertImplProvider) {
    // Static entry point equivalent to the constructor, taking the providers in the same order.
    return new SummaryViewModel_AssistedFactory_Factory(applicationProvider, hardwareDataSource2Provider, partitionDataSource2Provider, devicesImplProvider, propertiesImplProvider, alertImplProvider);
  }

  public static SummaryViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PartitionDataSource2> partitionDataSource2, Provider<DevicesImpl> devicesImpl,
      Provider<PropertiesImpl> propertiesImpl, Provider<AlertImpl> alertImpl) {
    // Lets callers build the assisted factory from providers they already have, without an
    // instance of this class.
    return new SummaryViewModel_AssistedFactory(application, hardwareDataSource2, partitionDataSource2, devicesImpl, propertiesImpl, alertImpl);
  }
}
