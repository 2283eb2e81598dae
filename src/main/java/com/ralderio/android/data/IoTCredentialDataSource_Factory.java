/*
 * Lets Dagger build IoTCredentialDataSource from an in-memory and a network credential source.
 * create only keeps the two providers; get() reads both, in-memory first, and passes them to
 * newInstance, which calls the constructor, so every get() produces a new IoTCredentialDataSource.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IoTCredentialDataSource_Factory implements Factory<IoTCredentialDataSource> {
  private final Provider<IoTCredentialInMemoryDataSource> iotCredentialInMemoryDataSourceProvider;

  private final Provider<IoTCredentialNetworkDataSource> iotCredentialNetworkDataSourceProvider;

  public IoTCredentialDataSource_Factory(
      Provider<IoTCredentialInMemoryDataSource> iotCredentialInMemoryDataSourceProvider,
      Provider<IoTCredentialNetworkDataSource> iotCredentialNetworkDataSourceProvider) {
    this.iotCredentialInMemoryDataSourceProvider = iotCredentialInMemoryDataSourceProvider;
    this.iotCredentialNetworkDataSourceProvider = iotCredentialNetworkDataSourceProvider;
  }

  @Override
  public IoTCredentialDataSource get() {
    // Both providers are read at each call rather than when the factory is built, so any error
    // from a provider surfaces here and not in create.
    return newInstance(
        iotCredentialInMemoryDataSourceProvider.get(),
        iotCredentialNetworkDataSourceProvider.get());
  }

  public static IoTCredentialDataSource_Factory create(
      Provider<IoTCredentialInMemoryDataSource> iotCredentialInMemoryDataSourceProvider,
      Provider<IoTCredentialNetworkDataSource> iotCredentialNetworkDataSourceProvider) {
    return new IoTCredentialDataSource_Factory(iotCredentialInMemoryDataSourceProvider, iotCredentialNetworkDataSourceProvider);
  }

  /**
   * Constructs directly from ready dependencies, in the order the constructor expects: in-memory,
   * then network.
   */
  public static IoTCredentialDataSource newInstance(
      IoTCredentialInMemoryDataSource iotCredentialInMemoryDataSource,
      IoTCredentialNetworkDataSource iotCredentialNetworkDataSource) {
    return new IoTCredentialDataSource(iotCredentialInMemoryDataSource, iotCredentialNetworkDataSource);
  }
}
