/*
 * Produces IoTImpl objects. get() reads the MQTT manager, the credential data source and the IoT
 * data source from their three providers and hands them to newInstance, which calls the IoTImpl
 * constructor in that argument order. create and the constructor only store the providers, so no
 * dependency is resolved until get() runs.
 */
package com.ralderio.android.iot;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.ralderio.android.data.AwsIoTDataSource;
import com.ralderio.android.data.IoTCredentialDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IoTImpl_Factory implements Factory<IoTImpl> {
  private final Provider<AWSIotMqttManager> iotManagerProvider;

  private final Provider<IoTCredentialDataSource> ioTCredentialDataSourceProvider;

  private final Provider<AwsIoTDataSource> ioTDataSourceProvider;

  public IoTImpl_Factory(Provider<AWSIotMqttManager> iotManagerProvider,
      Provider<IoTCredentialDataSource> ioTCredentialDataSourceProvider,
      Provider<AwsIoTDataSource> ioTDataSourceProvider) {
    this.iotManagerProvider = iotManagerProvider;
    this.ioTCredentialDataSourceProvider = ioTCredentialDataSourceProvider;
    this.ioTDataSourceProvider = ioTDataSourceProvider;
  }

  @Override
  public IoTImpl get() {
    // Each get() call reads all three providers again and builds a new IoTImpl. Any sharing of the
    // manager or data sources comes from the providers' own scoping.
    return newInstance(iotManagerProvider.get(), ioTCredentialDataSourceProvider.get(), ioTDataSourceProvider.get());
  }

  public static IoTImpl_Factory create(Provider<AWSIotMqttManager> iotManagerProvider,
      Provider<IoTCredentialDataSource> ioTCredentialDataSourceProvider,
      Provider<AwsIoTDataSource> ioTDataSourceProvider) {
    return new IoTImpl_Factory(iotManagerProvider, ioTCredentialDataSourceProvider, ioTDataSourceProvider);
  }

  public static IoTImpl newInstance(AWSIotMqttManager iotManager,
      IoTCredentialDataSource ioTCredentialDataSource, AwsIoTDataSource ioTDataSource) {
    return new IoTImpl(iotManager, ioTCredentialDataSource, ioTDataSource);
  }
}
