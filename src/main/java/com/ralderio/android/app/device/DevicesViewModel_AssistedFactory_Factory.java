/*
 * Dagger factory that supplies DevicesViewModel_AssistedFactory. It holds seven providers and
 * hands them, still unresolved, to the assisted factory's constructor. That factory only resolves
 * them later, inside its own create. The static create and newInstance let component code wire the
 * factory, or build the assisted factory, without going through get.
 */
package com.ralderio.android.app.device;

import android.app.Application;

import com.ralderio.android.app.ecobee.EcobeeImpl;
import com.ralderio.android.app.hardware.HardwaresImpl;
import com.ralderio.android.app.partition.PartitionsImpl;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.app.property.SelectDeviceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesViewModel_AssistedFactory_Factory implements Factory<DevicesViewModel_AssistedFactory> {
  /**
   * Each provider field is stored exactly as given and is passed on without being resolved.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DevicesImpl> devicesImplProvider;

  private final Provider<PartitionsImpl> partitionsImplProvider;

  private final Provider<HardwaresImpl> hardwaresImplProvider;

  private final Provider<SelectDeviceImpl> selectDeviceImplProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  private final Provider<EcobeeImpl> ecobeeImplProvider;

  public DevicesViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<DevicesImpl> devicesImplProvider, Provider<PartitionsImpl> partitionsImplProvider,
      Provider<HardwaresImpl> hardwaresImplProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider,
      Provider<PropertiesImpl> propertiesImplProvider, Provider<EcobeeImpl> ecobeeImplProvider) {
    this.applicationProvider = applicationProvider;
    this.devicesImplProvider = devicesImplProvider;
    this.partitionsImplProvider = partitionsImplProvider;
    this.hardwaresImplProvider = hardwaresImplProvider;
    this.selectDeviceImplProvider = selectDeviceImplProvider;
    this.propertiesImplProvider = propertiesImplProvider;
    this.ecobeeImplProvider = ecobeeImplProvider;
  }

  /**
   * Builds a new DevicesViewModel_AssistedFactory on each call. Nothing is cached here, so any
   * reuse must come from scoping in the component that calls get.
   */
  @Override
  public DevicesViewModel_AssistedFactory get() {
    // The Provider objects themselves are passed, not their get() values, because the assisted
    // factory's constructor takes Provider parameters and defers resolution to its create method.
    return newInstance(applicationProvider, devicesImplProvider, partitionsImplProvider, hardwaresImplProvider, selectDeviceImplProvider, propertiesImplProvider, ecobeeImplProvider);
  }

  /**
   * Static constructor wrapper. It takes the seven providers in the same order that the
   * constructor and newInstance use.
   */
  public static DevicesViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<DevicesImpl> devicesImplProvider,
      Provider<PartitionsImpl> partitionsImplProvider,
      Provider<HardwaresImpl> hardwaresImplProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider,
      Provider<PropertiesImpl> propertiesImplProvider, Provider<EcobeeImpl> ecobeeImplProvider) {
    return new DevicesViewModel_AssistedFactory_Factory(applicationProvider, devicesImplProvider, partitionsImplProvider, hardwaresImplProvider, selectDeviceImplProvider, propertiesImplProvider, ecobeeImplProvider);
  }

  /**
   * Builds the assisted factory straight from providers, without keeping a Factory instance. get
   * delegates here so construction happens in a single place.
   */
  public static DevicesViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<DevicesImpl> devicesImpl, Provider<PartitionsImpl> partitionsImpl,
      Provider<HardwaresImpl> hardwaresImpl, Provider<SelectDeviceImpl> selectDeviceImpl,
      Provider<PropertiesImpl> propertiesImpl, Provider<EcobeeImpl> ecobeeImpl) {
    return new DevicesViewModel_AssistedFactory(application, devicesImpl, partitionsImpl, hardwaresImpl, selectDeviceImpl, propertiesImpl, ecobeeImpl);
  }
}
