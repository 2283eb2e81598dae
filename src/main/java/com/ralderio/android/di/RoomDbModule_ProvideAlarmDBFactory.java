/*
 * Provides an AlarmDB by passing the Application from applicationProvider to
 * RoomDbModule.provideAlarmDB, and rejects a null result. This class keeps no instance, so each
 * get() invokes provideAlarmDB afresh. Any single-instance behaviour must come from how this
 * factory is wrapped or from the module itself.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.ralderio.android.app.alarm.data.AlarmDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideAlarmDBFactory implements Factory<AlarmDB> {
  private final RoomDbModule module;

  private final Provider<Application> applicationProvider;

  public RoomDbModule_ProvideAlarmDBFactory(RoomDbModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlarmDB get() {
    return provideAlarmDB(module, applicationProvider.get());
  }

  public static RoomDbModule_ProvideAlarmDBFactory create(RoomDbModule module,
      Provider<Application> applicationProvider) {
    return new RoomDbModule_ProvideAlarmDBFactory(module, applicationProvider);
  }

  /**
   * Static form for callers that already hold the Application. get() routes through here.
   */
  public static AlarmDB provideAlarmDB(RoomDbModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAlarmDB(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
