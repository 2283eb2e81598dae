/*
 * Supplies the SelectedDeviceDao from CircleDb. The constructor only stores the module and
 * provider. Each get() resolves the database and routes it through the static helper, which calls
 * the module and throws on a null DAO.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.device.data.SelectedDeviceDao;
import com.ralderio.android.db.CircleDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideSelectedDeviceDaoFactory
    implements Factory<SelectedDeviceDao> {
  private final RoomDbModule module;

  private final Provider<CircleDb> dbProvider;

  /**
   * Both references are kept as given, with no null check, so a missing argument shows up only
   * when get() runs.
   */
  public RoomDbModule_ProvideSelectedDeviceDaoFactory(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SelectedDeviceDao get() {
    return provideSelectedDeviceDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideSelectedDeviceDaoFactory create(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    return new RoomDbModule_ProvideSelectedDeviceDaoFactory(module, dbProvider);
  }

  public static SelectedDeviceDao provideSelectedDeviceDao(RoomDbModule instance, CircleDb db) {
    return Preconditions.checkNotNull(
        instance.provideSelectedDeviceDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
