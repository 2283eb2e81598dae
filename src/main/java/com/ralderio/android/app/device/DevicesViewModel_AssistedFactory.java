/*
 * Builds DevicesViewModel instances on request. The constructor stores providers for the
 * application and six data-source objects without resolving them. Each create call then takes one
 * value from every provider and passes them to the view model along with the caller's
 * SavedStateHandle.
 */
package com.ralderio.android.app.device;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.ecobee.EcobeeImpl;
import com.ralderio.android.app.hardware.HardwaresImpl;
import com.ralderio.android.app.partition.PartitionsImpl;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.app.property.SelectDeviceImpl;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DevicesViewModel_AssistedFactory implements DevicesViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<DevicesImpl> devicesImpl;

  private final Provider<PartitionsImpl> partitionsImpl;

  private final Provider<HardwaresImpl> hardwaresImpl;

  private final Provider<SelectDeviceImpl> selectDeviceImpl;

  private final Provider<PropertiesImpl> propertiesImpl;

  private final Provider<EcobeeImpl> ecobeeImpl;

  /**
   * Only the providers are kept here, so none of the seven dependencies is built until create
   * runs.
   */
  @Inject
  public DevicesViewModel_AssistedFactory(Provider<Application> application,
      Provider<DevicesImpl> devicesImpl, Provider<PartitionsImpl> partitionsImpl,
      Provider<HardwaresImpl> hardwaresImpl, Provider<SelectDeviceImpl> selectDeviceImpl,
      Provider<PropertiesImpl> propertiesImpl, Provider<EcobeeImpl> ecobeeImpl) {
    this.application = application;
    this.devicesImpl = devicesImpl;
    this.partitionsImpl = partitionsImpl;
    this.hardwaresImpl = hardwaresImpl;
    this.selectDeviceImpl = selectDeviceImpl;
    this.propertiesImpl = propertiesImpl;
    this.ecobeeImpl = ecobeeImpl;
  }

  @Override
  public DevicesViewModel create(SavedStateHandle handle) {
    // Every provider is resolved at this point, on each call. Whether two view models share a
    // data-source object therefore depends on how each provider is scoped. The argument order must
    // match the DevicesViewModel constructor.
    return new DevicesViewModel(application.get(), handle, devicesImpl.get(), partitionsImpl.get(), hardwaresImpl.get(), selectDeviceImpl.get(), propertiesImpl.get(), ecobeeImpl.get());
  }
}
