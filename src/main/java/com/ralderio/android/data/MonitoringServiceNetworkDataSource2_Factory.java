/*
 * Creates MonitoringServiceNetworkDataSource2 objects that depend on two services, a
 * MonitoringNetService and a ChargeService. Both arrive as providers stored at construction. get()
 * resolves them in that order and then invokes the constructor.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.ChargeService;
import com.ralderio.android.net.MonitoringNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitoringServiceNetworkDataSource2_Factory implements Factory<MonitoringServiceNetworkDataSource2> {
  private final Provider<MonitoringNetService> monitoringNetServiceProvider;

  private final Provider<ChargeService> chargeServiceProvider;

  public MonitoringServiceNetworkDataSource2_Factory(
      Provider<MonitoringNetService> monitoringNetServiceProvider,
      Provider<ChargeService> chargeServiceProvider) {
    this.monitoringNetServiceProvider = monitoringNetServiceProvider;
    this.chargeServiceProvider = chargeServiceProvider;
  }

  @Override
  public MonitoringServiceNetworkDataSource2 get() {
    // Each call resolves both providers anew and returns a new data source. Whether the two
    // services are shared instances is decided by the providers, not here.
    return new MonitoringServiceNetworkDataSource2(monitoringNetServiceProvider.get(), chargeServiceProvider.get());
  }

  public static MonitoringServiceNetworkDataSource2_Factory create(
      Provider<MonitoringNetService> monitoringNetServiceProvider,
      Provider<ChargeService> chargeServiceProvider) {
    // Stores the providers without invoking them.
    return new MonitoringServiceNetworkDataSource2_Factory(monitoringNetServiceProvider, chargeServiceProvider);
  }

  /**
   * Direct construction path that takes services already resolved by the caller.
   */
  public static MonitoringServiceNetworkDataSource2 newInstance(
      MonitoringNetService monitoringNetService, ChargeService chargeService) {
    return new MonitoringServiceNetworkDataSource2(monitoringNetService, chargeService);
  }
}
