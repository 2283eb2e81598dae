/*
 * Lets Dagger build MonitoringContactDataSource2 from a network contact source and an in-memory
 * contact source. create only stores the two providers; get() reads both and passes them to
 * newInstance, which calls the constructor, so every get() yields a new
 * MonitoringContactDataSource2.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitoringContactDataSource2_Factory implements Factory<MonitoringContactDataSource2> {
  /**
   * The network provider comes first here, whereas HardwareUserDataSource2_Factory and
   * IoTCredentialDataSource_Factory put the in-memory source first; this order matches this
   * constructor, so keep it when editing.
   */
  private final Provider<MonitoringContactNetworkDataSource2> monitoringContactNetworkDataSource2Provider;

  private final Provider<MonitoringContactInMemoryDataSource2> monitoringContactInMemoryDataSource2Provider;

  public MonitoringContactDataSource2_Factory(
      Provider<MonitoringContactNetworkDataSource2> monitoringContactNetworkDataSource2Provider,
      Provider<MonitoringContactInMemoryDataSource2> monitoringContactInMemoryDataSource2Provider) {
    this.monitoringContactNetworkDataSource2Provider = monitoringContactNetworkDataSource2Provider;
    this.monitoringContactInMemoryDataSource2Provider = monitoringContactInMemoryDataSource2Provider;
  }

  @Override
  public MonitoringContactDataSource2 get() {
    // Both providers are read on every call, network first, so no dependency is resolved until
    // Dagger asks for the data source.
    return newInstance(
        monitoringContactNetworkDataSource2Provider.get(),
        monitoringContactInMemoryDataSource2Provider.get());
  }

  public static MonitoringContactDataSource2_Factory create(
      Provider<MonitoringContactNetworkDataSource2> monitoringContactNetworkDataSource2Provider,
      Provider<MonitoringContactInMemoryDataSource2> monitoringContactInMemoryDataSource2Provider) {
    return new MonitoringContactDataSource2_Factory(monitoringContactNetworkDataSource2Provider, monitoringContactInMemoryDataSource2Provider);
  }

  public static MonitoringContactDataSource2 newInstance(
      MonitoringContactNetworkDataSource2 monitoringContactNetworkDataSource2,
      MonitoringContactInMemoryDataSource2 monitoringContactInMemoryDataSource2) {
    return new MonitoringContactDataSource2(monitoringContactNetworkDataSource2, monitoringContactInMemoryDataSource2);
  }
}
