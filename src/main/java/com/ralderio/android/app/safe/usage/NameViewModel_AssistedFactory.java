/*
 * Creates NameViewModel instances that need a SavedStateHandle known only when the ViewModel is
 * built. The Application and the PartitionDataSource2 come from injected providers, and the handle
 * comes from the caller of create.
 */
package com.ralderio.android.app.safe.usage;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.PartitionDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NameViewModel_AssistedFactory implements NameViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<PartitionDataSource2> partitionDataSource2;

  @Inject
  public NameViewModel_AssistedFactory(Provider<Application> application,
      Provider<PartitionDataSource2> partitionDataSource2) {
    this.application = application;
    this.partitionDataSource2 = partitionDataSource2;
  }

  @Override
  public NameViewModel create(SavedStateHandle savedStateHandle) {
    // Both providers are read on each create, so every ViewModel receives whatever they return at
    // that moment.
    return new NameViewModel(application.get(), savedStateHandle, partitionDataSource2.get());
  }
}
