/*
 * Supplies a ZoneLastOpenHistoryDao through the module method named provideZoneLastOpenDao, which
 * reads from a ZoneLastOpenDb. get() resolves that database from its own provider, separate from
 * CircleDb, and then calls the static helper. The helper throws if the module hands back null.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.ZoneLastOpenDb;
import com.ralderio.android.db.ZoneLastOpenHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideZoneLastOpenDaoFactory
    implements Factory<ZoneLastOpenHistoryDao> {
  private final RoomDbModule module;

  /**
   * This provider normally comes from the ZoneLastOpenDb factory, whose check ensures the database
   * passed in here is non-null.
   */
  private final Provider<ZoneLastOpenDb> zoneLastOpenDbProvider;

  public RoomDbModule_ProvideZoneLastOpenDaoFactory(
      RoomDbModule module, Provider<ZoneLastOpenDb> zoneLastOpenDbProvider) {
    this.module = module;
    this.zoneLastOpenDbProvider = zoneLastOpenDbProvider;
  }

  @Override
  public ZoneLastOpenHistoryDao get() {
    return provideZoneLastOpenDao(module, zoneLastOpenDbProvider.get());
  }

  public static RoomDbModule_ProvideZoneLastOpenDaoFactory create(
      RoomDbModule module, Provider<ZoneLastOpenDb> zoneLastOpenDbProvider) {
    return new RoomDbModule_ProvideZoneLastOpenDaoFactory(module, zoneLastOpenDbProvider);
  }

  /**
   * The method name omits "History", but the return type is ZoneLastOpenHistoryDao; the module
   * call it wraps uses the same name.
   */
  public static ZoneLastOpenHistoryDao provideZoneLastOpenDao(
      RoomDbModule instance, ZoneLastOpenDb zoneLastOpenDb) {
    return Preconditions.checkNotNull(
        instance.provideZoneLastOpenDao(zoneLastOpenDb),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
