/*
 * Supplies ChimeViewModel_AssistedFactory instances. create stores four providers, and every get
 * builds a new assisted factory from those same providers, passing the providers themselves rather
 * than their values. Nothing is cached, so two get calls return two distinct factories that share
 * the same providers. newInstance is the bare construction step and can be used without an
 * instance of this class.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import android.app.Application;

import androidx.work.WorkManager;

import com.ralderio.android.data.KeypadSlotDataSource;
import com.ralderio.android.data.PartitionActionDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeViewModel_AssistedFactory_Factory implements Factory<ChimeViewModel_AssistedFactory> {
  /**
   * Each of these providers is passed on unchanged to the assisted factory, which calls get on
   * them only when it creates a view model.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PartitionActionDataSource2> partitionActionDataSource2Provider;

  private final Provider<KeypadSlotDataSource> keypadSlotDataSourceProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ChimeViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<KeypadSlotDataSource> keypadSlotDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.partitionActionDataSource2Provider = partitionActionDataSource2Provider;
    this.keypadSlotDataSourceProvider = keypadSlotDataSourceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ChimeViewModel_AssistedFactory get() {
    // The providers go through unresolved, so no dependency is built here. This keeps get cheap
    // and moves any failure in building a dependency to the moment a ChimeViewModel is created.
    return newInstance(applicationProvider, partitionActionDataSource2Provider, keypadSlotDataSourceProvider, workManagerProvider);
  }

  public static ChimeViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<KeypadSlotDataSource> keypadSlotDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ChimeViewModel_AssistedFactory_Factory(applicationProvider, partitionActionDataSource2Provider, keypadSlotDataSourceProvider, workManagerProvider);
  }

  public static ChimeViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<PartitionActionDataSource2> partitionActionDataSource2,
      Provider<KeypadSlotDataSource> keypadSlotDataSource, Provider<WorkManager> workManager) {
    return new ChimeViewModel_AssistedFactory(application, partitionActionDataSource2, keypadSlotDataSource, workManager);
  }
}
