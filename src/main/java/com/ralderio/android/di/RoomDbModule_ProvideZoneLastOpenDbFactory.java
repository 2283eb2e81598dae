/*
 * Creates the ZoneLastOpenDb from the Application given by a provider. Each get() resolves the
 * application, asks the module to build the database, and rejects null. The DAO factory for zone
 * history reads its database through a provider of this type.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.ralderio.android.db.ZoneLastOpenDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideZoneLastOpenDbFactory
    implements Factory<ZoneLastOpenDb> {
  private final RoomDbModule module;

  private final Provider<Application> applicationProvider;

  public RoomDbModule_ProvideZoneLastOpenDbFactory(
      RoomDbModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZoneLastOpenDb get() {
    return provideZoneLastOpenDb(module, applicationProvider.get());
  }

  public static RoomDbModule_ProvideZoneLastOpenDbFactory create(
      RoomDbModule module, Provider<Application> applicationProvider) {
    return new RoomDbModule_ProvideZoneLastOpenDbFactory(module, applicationProvider);
  }

  /**
   * Stateless helper: because nothing is cached here, repeated calls return whatever the module
   * yields each time, after the non-null check.
   */
  public static ZoneLastOpenDb provideZoneLastOpenDb(
      RoomDbModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideZoneLastOpenDb(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
