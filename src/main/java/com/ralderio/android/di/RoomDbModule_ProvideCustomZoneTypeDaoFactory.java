/*
 * Produces a CustomZoneTypeDao by resolving a CustomZoneTypeDb through customZoneTypeDbProvider
 * and handing it to RoomDbModule.provideCustomZoneTypeDao. The DAO is checked for null before it
 * is returned. The database provider is consulted once for each get().
 */
package com.ralderio.android.di;

import com.ralderio.android.db.CustomZoneTypeDao;
import com.ralderio.android.db.CustomZoneTypeDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideCustomZoneTypeDaoFactory implements Factory<CustomZoneTypeDao> {
  private final RoomDbModule module;

  /**
   * The database dependency is held as a provider, so resolving it is deferred until get() runs.
   */
  private final Provider<CustomZoneTypeDb> customZoneTypeDbProvider;

  public RoomDbModule_ProvideCustomZoneTypeDaoFactory(RoomDbModule module,
      Provider<CustomZoneTypeDb> customZoneTypeDbProvider) {
    this.module = module;
    this.customZoneTypeDbProvider = customZoneTypeDbProvider;
  }

  @Override
  public CustomZoneTypeDao get() {
    return provideCustomZoneTypeDao(module, customZoneTypeDbProvider.get());
  }

  public static RoomDbModule_ProvideCustomZoneTypeDaoFactory create(RoomDbModule module,
      Provider<CustomZoneTypeDb> customZoneTypeDbProvider) {
    return new RoomDbModule_ProvideCustomZoneTypeDaoFactory(module, customZoneTypeDbProvider);
  }

  /**
   * Static form taking the database directly. The module and null-check behaviour match get().
   */
  public static CustomZoneTypeDao provideCustomZoneTypeDao(RoomDbModule instance,
      CustomZoneTypeDb db) {
    return Preconditions.checkNotNull(instance.provideCustomZoneTypeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
