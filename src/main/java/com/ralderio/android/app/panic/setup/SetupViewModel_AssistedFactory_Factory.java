/*
 * Produces SetupViewModel_AssistedFactory objects for the injection container from eight
 * dependency providers. The constructor, and the equivalent static create, hold the providers. get
 * hands the providers themselves, not their values, to newInstance, which wraps them in a new
 * assisted factory. No dependency is resolved until that assisted factory's create runs, so
 * building this object or calling get touches none of them. Each call to get returns a new
 * assisted factory.
 */
package com.ralderio.android.app.panic.setup;

import android.app.Application;

import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.ralderio.android.app.device.DevicesImpl;
import com.ralderio.android.app.hardware.HardwaresImpl;
import com.ralderio.android.app.panic.customize.AlertDataSource;
import com.ralderio.android.app.property.SelectDeviceImpl;
import com.ralderio.android.data.PartitionDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupViewModel_AssistedFactory_Factory implements Factory<SetupViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<DevicesImpl> devicesImplProvider;

  /**
   * Carries no name qualifier of its own; whatever it supplies becomes the assisted factory's
   * ioExecutor, which that class requests under the "io" name.
   */
  private final Provider<ListeningExecutorService> ioExecutorProvider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  private final Provider<AlertDataSource> alertDataSourceProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<HardwaresImpl> hardwaresImplProvider;

  private final Provider<SelectDeviceImpl> selectDeviceImplProvider;

  public SetupViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<DevicesImpl> devicesImplProvider,
      Provider<ListeningExecutorService> ioExecutorProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<AlertDataSource> alertDataSourceProvider,
      Provider<WorkManager> workManagerProvider, Provider<HardwaresImpl> hardwaresImplProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider) {
    this.applicationProvider = applicationProvider;
    this.devicesImplProvider = devicesImplProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
    this.alertDataSourceProvider = alertDataSourceProvider;
    this.workManagerProvider = workManagerProvider;
    this.hardwaresImplProvider = hardwaresImplProvider;
    this.selectDeviceImplProvider = selectDeviceImplProvider;
  }

  @Override
  public SetupViewModel_AssistedFactory get() {
    // Providers are passed unresolved so that resolution is deferred to each
    // SetupViewModel_AssistedFactory.create call, once per view model.
    return newInstance(applicationProvider, devicesImplProvider, ioExecutorProvider, partitionDataSource2Provider, alertDataSourceProvider, workManagerProvider, hardwaresImplProvider, selectDeviceImplProvider);
  }

  /**
   * Static equivalent of the constructor, used by the container to build this factory from the
   * same eight providers in the same order.
   */
  public static SetupViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<DevicesImpl> devicesImplProvider,
      Provider<ListeningExecutorService> ioExecutorProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<AlertDataSource> alertDataSourceProvider,
      Provider<WorkManager> workManagerProvider, Provider<HardwaresImpl> hardwaresImplProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider) {
    return new SetupViewModel_AssistedFactory_Factory(applicationProvider, devicesImplProvider, ioExecutorProvider, partitionDataSource2Provider, alertDataSourceProvider, workManagerProvider, hardwaresImplProvider, selectDeviceImplProvider);
  }

  /**
   * Builds the assisted factory straight from providers without needing an instance of this class,
   * and returns a new object on every call.
   */
  public static SetupViewModel_AssistedFactory newInstance(Provider<Application> applicationProvider,
      Provider<DevicesImpl> devicesImplProvider,
      Provider<ListeningExecutorService> ioExecutorProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<AlertDataSource> alertDataSourceProvider, Provider<WorkManager> workManagerProvider,
      Provider<HardwaresImpl> hardwaresImplProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider) {
    return new SetupViewModel_AssistedFactory(applicationProvider, devicesImplProvider, ioExecutorProvider, partitionDataSource2Provider, alertDataSourceProvider, workManagerProvider, hardwaresImplProvider, selectDeviceImplProvider);
  }
}
