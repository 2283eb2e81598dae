/*
 * Lets Dagger build IoTCredentialNetworkDataSource on top of an IoTCredentialService. create keeps
 * the provider without reading it, and get() fetches the service on each call and passes it to
 * newInstance. Every call therefore returns a new data source, while the service's lifetime is
 * left to its provider's binding.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.IoTCredentialService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IoTCredentialNetworkDataSource_Factory implements Factory<IoTCredentialNetworkDataSource> {
  private final Provider<IoTCredentialService> iotCredentialServiceProvider;

  public IoTCredentialNetworkDataSource_Factory(
      Provider<IoTCredentialService> iotCredentialServiceProvider) {
    this.iotCredentialServiceProvider = iotCredentialServiceProvider;
  }

  @Override
  public IoTCredentialNetworkDataSource get() {
    return newInstance(iotCredentialServiceProvider.get());
  }

  public static IoTCredentialNetworkDataSource_Factory create(
      Provider<IoTCredentialService> iotCredentialServiceProvider) {
    return new IoTCredentialNetworkDataSource_Factory(iotCredentialServiceProvider);
  }

  public static IoTCredentialNetworkDataSource newInstance(
      IoTCredentialService iotCredentialService) {
    return new IoTCredentialNetworkDataSource(iotCredentialService);
  }
}
