/*
 * Dagger factory for HardwareRegistrationViewModel, which needs the application, a hardware data
 * source and a partition data source. get resolves all three providers at call time and passes the
 * values to newInstance. newInstance only calls the constructor, so callers that already hold the
 * values can use it directly.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.app.Application;

import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareRegistrationViewModel_Factory implements Factory<HardwareRegistrationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HardwareDataSource2> hardwareDataSourceProvider;

  private final Provider<PartitionDataSource2> partitionDataSourceProvider;

  public HardwareRegistrationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSourceProvider,
      Provider<PartitionDataSource2> partitionDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.hardwareDataSourceProvider = hardwareDataSourceProvider;
    this.partitionDataSourceProvider = partitionDataSourceProvider;
  }

  @Override
  public HardwareRegistrationViewModel get() {
    // Every get resolves the providers and returns a new view model. Sharing comes only from the
    // providers' own scoping.
    return newInstance(applicationProvider.get(), hardwareDataSourceProvider.get(), partitionDataSourceProvider.get());
  }

  public static HardwareRegistrationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSourceProvider,
      Provider<PartitionDataSource2> partitionDataSourceProvider) {
    return new HardwareRegistrationViewModel_Factory(applicationProvider, hardwareDataSourceProvider, partitionDataSourceProvider);
  }

  /**
   * The argument order matches the view model constructor: application, hardware data source,
   * partition data source.
   */
  public static HardwareRegistrationViewModel newInstance(Application application,
      HardwareDataSource2 hardwareDataSource, PartitionDataSource2 partitionDataSource) {
    return new HardwareRegistrationViewModel(application, hardwareDataSource, partitionDataSource);
  }
}
