/*
 * Builds SetupViewModel instances that need a SavedStateHandle, supplied by the caller at creation
 * time, alongside eight injected dependencies. The constructor only stores a provider for each
 * dependency. create resolves every provider at that moment and passes the results, together with
 * the caller's handle, to the SetupViewModel constructor. Since resolution happens per call, each
 * view model gets whatever the providers return then, whether a fresh object or a shared one.
 */
package com.ralderio.android.app.panic.setup;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.ralderio.android.app.device.DevicesImpl;
import com.ralderio.android.app.hardware.HardwaresImpl;
import com.ralderio.android.app.panic.customize.AlertDataSource;
import com.ralderio.android.app.property.SelectDeviceImpl;
import com.ralderio.android.data.PartitionDataSource2;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * A Dagger factory that knows how to create a specific {@link SetupViewModel}.
 */
public final class SetupViewModel_AssistedFactory implements SetupViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<DevicesImpl> devicesImpl;

  /**
   * Bound to the executor registered under the name "io", not to any other
   * ListeningExecutorService binding.
   */
  private final Provider<ListeningExecutorService> ioExecutor;

  private final Provider<PartitionDataSource2> partitionDataSource2;

  private final Provider<AlertDataSource> alertDataSource;

  private final Provider<WorkManager> workManager;

  private final Provider<HardwaresImpl> hardwaresImpl;

  private final Provider<SelectDeviceImpl> selectDeviceImpl;

  /**
   * The injection container can build this class from this constructor alone;
   * SetupViewModel_AssistedFactory_Factory also calls it explicitly.
   */
  @Inject
  public SetupViewModel_AssistedFactory(
      Provider<Application> application, Provider<DevicesImpl> devicesImpl,
      @Named("io") Provider<ListeningExecutorService> ioExecutor,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<AlertDataSource> alertDataSource, Provider<WorkManager> workManager,
      Provider<HardwaresImpl> hardwaresImpl, Provider<SelectDeviceImpl> selectDeviceImpl) {
    this.application = application;
    this.devicesImpl = devicesImpl;
    this.ioExecutor = ioExecutor;
    this.partitionDataSource2 = partitionDataSource2;
    this.alertDataSource = alertDataSource;
    this.workManager = workManager;
    this.hardwaresImpl = hardwaresImpl;
    this.selectDeviceImpl = selectDeviceImpl;
  }

  @Override
  public SetupViewModel create(SavedStateHandle handle) {
    // Only the handle comes from the caller, and it is passed through without a null check; all
    // other arguments are resolved from providers at this point.
    return new SetupViewModel(application.get(), handle, devicesImpl.get(), ioExecutor.get(), partitionDataSource2.get(), alertDataSource.get(), workManager.get(), hardwaresImpl.get(), selectDeviceImpl.get());
  }
}
