/*
 * Builds NameViewModel_AssistedFactory objects for dependency injection. get() passes the two
 * providers themselves to newInstance, not their values. As a result the Application and the data
 * source are resolved later, each time the assisted factory creates a ViewModel.
 */
package com.ralderio.android.app.safe.usage;

import android.app.Application;

import com.ralderio.android.data.PartitionDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameViewModel_AssistedFactory_Factory implements Factory<NameViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  public NameViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider) {
    this.applicationProvider = applicationProvider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
  }

  @Override
  public NameViewModel_AssistedFactory get() {
    // Handing the providers over unresolved keeps this call cheap and defers their lookup, but
    // each get() still returns a new assisted factory.
    return newInstance(applicationProvider, partitionDataSource2Provider);
  }

  public static NameViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PartitionDataSource2> partitionDataSource2Provider) {
    return new NameViewModel_AssistedFactory_Factory(applicationProvider, partitionDataSource2Provider);
  }

  public static NameViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<PartitionDataSource2> partitionDataSource2) {
    return new NameViewModel_AssistedFactory(application, partitionDataSource2);
  }
}
