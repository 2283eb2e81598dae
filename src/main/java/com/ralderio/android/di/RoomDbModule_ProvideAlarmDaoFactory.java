/*
 * Obtains an AlarmDao by first fetching an AlarmDB from dbProvider and then asking
 * RoomDbModule.provideAlarmDao for it. The DAO can only be built once an AlarmDB can be supplied,
 * and a null DAO is rejected with a NullPointerException.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.alarm.data.AlarmDB;
import com.ralderio.android.app.alarm.data.AlarmDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideAlarmDaoFactory implements Factory<AlarmDao> {
  private final RoomDbModule module;

  private final Provider<AlarmDB> dbProvider;

  public RoomDbModule_ProvideAlarmDaoFactory(RoomDbModule module, Provider<AlarmDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AlarmDao get() {
    return provideAlarmDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideAlarmDaoFactory create(RoomDbModule module,
      Provider<AlarmDB> dbProvider) {
    return new RoomDbModule_ProvideAlarmDaoFactory(module, dbProvider);
  }

  /**
   * Takes the AlarmDB directly, so no provider is consulted on this path.
   */
  public static AlarmDao provideAlarmDao(RoomDbModule instance, AlarmDB db) {
    return Preconditions.checkNotNull(instance.provideAlarmDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
