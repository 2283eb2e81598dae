/*
 * Builds the DAO bound here by taking a CustomZoneNameDb from its provider and passing it to
 * RoomDbModule.provideCustomZoneNameDao. A null DAO is rejected. The database is looked up on each
 * get(), not when the factory is constructed.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.CustomRoomNameDao;
import com.ralderio.android.db.CustomZoneNameDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type produced is CustomRoomNameDao, while the database, the module method and this class use
 * ZoneName in their names.
 */
public final class RoomDbModule_ProvideCustomZoneNameDaoFactory implements Factory<CustomRoomNameDao> {
  private final RoomDbModule module;

  private final Provider<CustomZoneNameDb> customZoneNameDbProvider;

  public RoomDbModule_ProvideCustomZoneNameDaoFactory(RoomDbModule module,
      Provider<CustomZoneNameDb> customZoneNameDbProvider) {
    this.module = module;
    this.customZoneNameDbProvider = customZoneNameDbProvider;
  }

  @Override
  public CustomRoomNameDao get() {
    return provideCustomZoneNameDao(module, customZoneNameDbProvider.get());
  }

  public static RoomDbModule_ProvideCustomZoneNameDaoFactory create(RoomDbModule module,
      Provider<CustomZoneNameDb> customZoneNameDbProvider) {
    return new RoomDbModule_ProvideCustomZoneNameDaoFactory(module, customZoneNameDbProvider);
  }

  /**
   * Returns the CustomRoomNameDao obtained from the given database, after the non-null check.
   */
  public static CustomRoomNameDao provideCustomZoneNameDao(RoomDbModule instance,
      CustomZoneNameDb db) {
    return Preconditions.checkNotNull(instance.provideCustomZoneNameDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
