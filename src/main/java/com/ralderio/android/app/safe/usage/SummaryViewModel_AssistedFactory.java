/*
 * Creates SummaryViewModel instances for a supplied SavedStateHandle, implementing
 * SummaryViewModel.Factory. Dagger injects one Provider per dependency into the constructor.
 * create calls get on every provider each time it runs and passes the results, together with the
 * handle, to the SummaryViewModel constructor.
 */
package com.ralderio.android.app.safe.usage;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.data.HardwareConfigDataSource2;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionActionDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.PropertyDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SummaryViewModel_AssistedFactory implements SummaryViewModel.Factory {
  /**
   * Providers are stored unresolved, so dependencies are obtained at each create call rather than
   * at injection time.
   */
  private final Provider<Application> application;

  private final Provider<HardwareDataSource2> hardwareDataSource2;

  private final Provider<PartitionDataSource2> partitionDataSource2;

  private final Provider<PartitionActionDataSource2> partitionActionDataSource2;

  private final Provider<HardwareConfigDataSource2> hardwareConfigDataSource2;

  private final Provider<PropertyDeviceDataSource> deviceDataSource;

  private final Provider<PropertyDataSource> propertyDataSource;

  @Inject
  public SummaryViewModel_AssistedFactory(
      Provider<Application> application, Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<PartitionActionDataSource2> partitionActionDataSource2,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2,
      Provider<PropertyDeviceDataSource> deviceDataSource,
      Provider<PropertyDataSource> propertyDataSource) {
    this.application = application;
    this.hardwareDataSource2 = hardwareDataSource2;
    this.partitionDataSource2 = partitionDataSource2;
    this.partitionActionDataSource2 = partitionActionDataSource2;
    this.hardwareConfigDataSource2 = hardwareConfigDataSource2;
    this.deviceDataSource = deviceDataSource;
    this.propertyDataSource = propertyDataSource;
  }

  @Override
  public SummaryViewModel create(SavedStateHandle handle) {
    // Argument order must match the SummaryViewModel constructor: the application, then the
    // handle, then the six data sources in the order they are declared here.
    return new SummaryViewModel(application.get(), handle, hardwareDataSource2.get(), partitionDataSource2.get(), partitionActionDataSource2.get(), hardwareConfigDataSource2.get(), deviceDataSource.get(), propertyDataSource.get());
  }
}
