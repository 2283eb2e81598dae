/*
 * Creates a SummaryViewModel from a SavedStateHandle given at call time plus five dependencies
 * held as providers. The providers are resolved inside create(), not in the constructor. So each
 * new ViewModel receives whatever the providers supply at that moment, and this factory can exist
 * before those dependencies are built.
 */
package com.ralderio.android.app.virtual.usage;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SummaryViewModel_AssistedFactory implements SummaryViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<HardwareDataSource2> hardwareDataSource2;

  private final Provider<PartitionDataSource2> partitionDataSource2;

  private final Provider<PropertyDeviceDataSource> deviceDataSource;

  private final Provider<PropertiesImpl> propertiesImpl;

  @Inject
  public SummaryViewModel_AssistedFactory(Provider<Application> application,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<PropertyDeviceDataSource> deviceDataSource,
      Provider<PropertiesImpl> propertiesImpl) {
    this.application = application;
    this.hardwareDataSource2 = hardwareDataSource2;
    this.partitionDataSource2 = partitionDataSource2;
    this.deviceDataSource = deviceDataSource;
    this.propertiesImpl = propertiesImpl;
  }

  @Override
  public SummaryViewModel create(SavedStateHandle handle) {
    // Argument order must match the SummaryViewModel constructor: application, handle, hardware
    // source, partition source, device source, then properties.
    return new SummaryViewModel(application.get(), handle, hardwareDataSource2.get(), partitionDataSource2.get(), deviceDataSource.get(), propertiesImpl.get());
  }
}
