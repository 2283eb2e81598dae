/*
 * Builds AlarmsImpl for Dagger from an AlarmDataSource provider: get resolves the provider and
 * calls newInstance, which just passes the data source to the constructor.
 */
package com.ralderio.android.app.alarm;

import com.ralderio.android.app.alarm.data.AlarmDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmsImpl_Factory implements Factory<AlarmsImpl> {
  private final Provider<AlarmDataSource> alarmDataSourceProvider;

  public AlarmsImpl_Factory(Provider<AlarmDataSource> alarmDataSourceProvider) {
    this.alarmDataSourceProvider = alarmDataSourceProvider;
  }

  @Override
  public AlarmsImpl get() {
    // The data source is fetched on each get, and each call returns a new AlarmsImpl.
    return newInstance(alarmDataSourceProvider.get());
  }

  public static AlarmsImpl_Factory create(Provider<AlarmDataSource> alarmDataSourceProvider) {
    return new AlarmsImpl_Factory(alarmDataSourceProvider);
  }

  public static AlarmsImpl newInstance(AlarmDataSource alarmDataSource) {
    return new AlarmsImpl(alarmDataSource);
  }
}
