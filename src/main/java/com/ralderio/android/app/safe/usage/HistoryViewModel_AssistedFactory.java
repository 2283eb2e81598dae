/*
 * Builds HistoryViewModel instances on request by combining a caller-supplied SavedStateHandle
 * with five injected dependencies. The dependencies are held as providers and only resolved inside
 * create(), so each new ViewModel gets whatever the providers return at that moment.
 */
package com.ralderio.android.app.safe.usage;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.UserCodeDataSource2;
import com.ralderio.android.repository.DbLogRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HistoryViewModel_AssistedFactory implements HistoryViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<PartitionDataSource2> partitionDataSource;

  private final Provider<DbLogRepository> logRepository;

  private final Provider<UserCodeDataSource2> userCodeDataSource2;

  private final Provider<HardwareDataSource2> hardwareDataSource;

  @Inject
  public HistoryViewModel_AssistedFactory(Provider<Application> application,
      Provider<PartitionDataSource2> partitionDataSource,
      Provider<DbLogRepository> logRepository,
      Provider<UserCodeDataSource2> userCodeDataSource2,
      Provider<HardwareDataSource2> hardwareDataSource) {
    this.application = application;
    this.partitionDataSource = partitionDataSource;
    this.logRepository = logRepository;
    this.userCodeDataSource2 = userCodeDataSource2;
    this.hardwareDataSource = hardwareDataSource;
  }

  @Override
  public HistoryViewModel create(SavedStateHandle handle) {
    // The handle is passed as the second constructor argument, between the application and the
    // partition source; the providers are read once per create() call.
    return new HistoryViewModel(application.get(), handle, partitionDataSource.get(), logRepository.get(), userCodeDataSource2.get(), hardwareDataSource.get());
  }
}
