/*
 * Supplies AlarmNetworkDataSource objects: the factory holds one AlarmService provider, and each
 * get call fetches a service from it and passes it to newInstance, which calls the constructor.
 */
package com.ralderio.android.app.alarm.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmNetworkDataSource_Factory implements Factory<AlarmNetworkDataSource> {
  private final Provider<AlarmService> alarmServiceProvider;

  public AlarmNetworkDataSource_Factory(Provider<AlarmService> alarmServiceProvider) {
    this.alarmServiceProvider = alarmServiceProvider;
  }

  @Override
  public AlarmNetworkDataSource get() {
    return newInstance(alarmServiceProvider.get());
  }

  public static AlarmNetworkDataSource_Factory create(Provider<AlarmService> alarmServiceProvider) {
    return new AlarmNetworkDataSource_Factory(alarmServiceProvider);
  }

  /**
   * Lets code that already holds an AlarmService build the data source without going through a
   * provider.
   */
  public static AlarmNetworkDataSource newInstance(AlarmService alarmService) {
    return new AlarmNetworkDataSource(alarmService);
  }
}
