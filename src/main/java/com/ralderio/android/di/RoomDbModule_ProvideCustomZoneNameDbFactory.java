/*
 * Provides a CustomZoneNameDb by passing the Application from applicationProvider to
 * RoomDbModule.provideCustomZoneNameDb. A null return becomes a NullPointerException with the
 * message below. Nothing is memoized, so each get() calls the module method again.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.ralderio.android.db.CustomZoneNameDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideCustomZoneNameDbFactory implements Factory<CustomZoneNameDb> {
  private final RoomDbModule module;

  private final Provider<Application> applicationProvider;

  public RoomDbModule_ProvideCustomZoneNameDbFactory(RoomDbModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomZoneNameDb get() {
    return provideCustomZoneNameDb(module, applicationProvider.get());
  }

  public static RoomDbModule_ProvideCustomZoneNameDbFactory create(RoomDbModule module,
      Provider<Application> applicationProvider) {
    return new RoomDbModule_ProvideCustomZoneNameDbFactory(module, applicationProvider);
  }

  /**
   * Static path used by get(). It can also be called with an Application already resolved.
   */
  public static CustomZoneNameDb provideCustomZoneNameDb(RoomDbModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideCustomZoneNameDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
