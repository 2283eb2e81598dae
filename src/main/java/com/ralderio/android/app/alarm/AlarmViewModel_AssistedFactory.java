/*
 * Creates AlarmViewModel instances by pairing a SavedStateHandle supplied at creation time with
 * six dependencies that Dagger injects as providers. The providers are stored at construction and
 * resolved only inside create. Each view model therefore receives the objects the providers return
 * at that moment, not ones fixed when this factory was built.
 */
package com.ralderio.android.app.alarm;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.alarm.data.AlarmDataSource;
import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.PropertyDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

// The "handle" parameter of create should be SavedStateHandle.
public final class AlarmViewModel_AssistedFactory implements AlarmViewModel.Factory {
  /**
   * Held as a Provider rather than the value, so lookups wait until create runs.
   */
  private final Provider<Application> application;

  private final Provider<AlarmDataSource> alarmDataSource;

  private final Provider<PropertyDeviceDataSource> deviceDataSource;

  private final Provider<PartitionDataSource2> partitionDataSource2;

  private final Provider<HardwareDataSource2> hardwareDataSource2;

  private final Provider<PropertyDataSource> propertyDataSource;

  @Inject
  public AlarmViewModel_AssistedFactory(Provider<Application> application,
      Provider<AlarmDataSource> alarmDataSource,
      Provider<PropertyDeviceDataSource> deviceDataSource,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<PropertyDataSource> propertyDataSource) {
    this.application = application;
    this.alarmDataSource = alarmDataSource;
    this.deviceDataSource = deviceDataSource;
    this.partitionDataSource2 = partitionDataSource2;
    this.hardwareDataSource2 = hardwareDataSource2;
    this.propertyDataSource = propertyDataSource;
  }

  @Override
  public AlarmViewModel create(SavedStateHandle handle) {
    // Every call builds a new AlarmViewModel and calls all six providers; the handle is passed
    // through unchanged as the second argument.
    return new AlarmViewModel(application.get(), handle, alarmDataSource.get(), deviceDataSource.get(), partitionDataSource2.get(), hardwareDataSource2.get(), propertyDataSource.get());
  }
}
