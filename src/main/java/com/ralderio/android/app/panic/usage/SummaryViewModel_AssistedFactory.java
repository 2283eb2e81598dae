/*
 * Creates SummaryViewModel instances that need a SavedStateHandle supplied at creation time,
 * alongside injected dependencies. The constructor stores providers for the application, the two
 * data sources, and the devices, properties and alert objects. create resolves all six providers
 * on each call. It passes their values to the SummaryViewModel constructor, with the caller's
 * handle in second position.
 */
package com.ralderio.android.app.panic.usage;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.device.DevicesImpl;
import com.ralderio.android.app.panic.customize.AlertImpl;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SummaryViewModel_AssistedFactory implements SummaryViewModel.Factory {
  /**
   * Providers rather than values are held, so each dependency is looked up only when a view model
   * is created.
   */
  private final Provider<Application> application;

  private final Provider<HardwareDataSource2> hardwareDataSource2;

  private final Provider<PartitionDataSource2> partitionDataSource2;

  private final Provider<DevicesImpl> devicesImpl;

  private final Provider<PropertiesImpl> propertiesImpl;

  private final Provider<AlertImpl> alertImpl;

  @Inject
  public SummaryViewModel_AssistedFactory(Provider<Application> application,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PartitionDataSource2> partitionDataSource2, Provider<DevicesImpl> devicesImpl,
      Provider<PropertiesImpl> propertiesImpl, Provider<AlertImpl> alertImpl) {
    this.application = application;
    this.hardwareDataSource2 = hardwareDataSource2;
    this.partitionDataSource2 = partitionDataSource2;
    this.devicesImpl = devicesImpl;
    this.propertiesImpl = propertiesImpl;
    this.alertImpl = alertImpl;
  }

  @Override
  public SummaryViewModel create(SavedStateHandle handle) {
    // The handle comes from the caller rather than the graph, so each view model gets its own
    // saved state; provider values are fetched anew for each one.
    return new SummaryViewModel(application.get(), handle, hardwareDataSource2.get(), partitionDataSource2.get(), devicesImpl.get(), propertiesImpl.get(), alertImpl.get());
  }
}
