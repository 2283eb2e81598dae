/*
 * Implements ChimeViewModel.Factory by pairing four injected dependency providers with a
 * SavedStateHandle that is only supplied at creation time. Each create call builds one new
 * ChimeViewModel from both.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.ralderio.android.data.KeypadSlotDataSource;
import com.ralderio.android.data.PartitionActionDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChimeViewModel_AssistedFactory implements ChimeViewModel.Factory {
  /**
   * Providers are held rather than values, so each create call resolves its dependencies at that
   * moment and not when this factory is built.
   */
  private final Provider<Application> application;

  private final Provider<PartitionActionDataSource2> partitionActionDataSource2;

  private final Provider<KeypadSlotDataSource> keypadSlotDataSource;

  private final Provider<WorkManager> workManager;

  @Inject
  public ChimeViewModel_AssistedFactory(Provider<Application> application,
      Provider<PartitionActionDataSource2> partitionActionDataSource2,
      Provider<KeypadSlotDataSource> keypadSlotDataSource, Provider<WorkManager> workManager) {
    this.application = application;
    this.partitionActionDataSource2 = partitionActionDataSource2;
    this.keypadSlotDataSource = keypadSlotDataSource;
    this.workManager = workManager;
  }

  @Override
  public ChimeViewModel create(SavedStateHandle handle) {
    // The argument order must match ChimeViewModel's constructor: application, handle, partition
    // source, keypad slot source, then work manager.
    return new ChimeViewModel(application.get(), handle, partitionActionDataSource2.get(), keypadSlotDataSource.get(), workManager.get());
  }
}
