/*
 * Supplies AlarmDataSource objects to Dagger: create stores two providers, and each get asks both
 * for a value and hands them to newInstance, which runs the constructor.
 */
package com.ralderio.android.app.alarm.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmDataSource_Factory implements Factory<AlarmDataSource> {
  private final Provider<AlarmNetworkDataSource> alarmNetworkDataSourceProvider;

  private final Provider<AlarmDBDataSource> alarmDBDataSourceProvider;

  public AlarmDataSource_Factory(
      Provider<AlarmNetworkDataSource> alarmNetworkDataSourceProvider,
      Provider<AlarmDBDataSource> alarmDBDataSourceProvider) {
    this.alarmNetworkDataSourceProvider = alarmNetworkDataSourceProvider;
    this.alarmDBDataSourceProvider = alarmDBDataSourceProvider;
  }

  @Override
  public AlarmDataSource get() {
    // The network provider is queried before the database provider; whether either returns a fresh
    // or a shared object is up to that provider, so this factory itself caches nothing.
    return newInstance(alarmNetworkDataSourceProvider.get(), alarmDBDataSourceProvider.get());
  }

  public static AlarmDataSource_Factory create(
      Provider<AlarmNetworkDataSource> alarmNetworkDataSourceProvider,
      Provider<AlarmDBDataSource> alarmDBDataSourceProvider) {
    return new AlarmDataSource_Factory(alarmNetworkDataSourceProvider, alarmDBDataSourceProvider);
  }

  public static AlarmDataSource newInstance(AlarmNetworkDataSource alarmNetworkDataSource,
      AlarmDBDataSource alarmDBDataSource) {
    return new AlarmDataSource(alarmNetworkDataSource, alarmDBDataSource);
  }
}
