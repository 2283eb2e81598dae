/*
 * Supplies a CustomZoneTypeDb by giving the Application from applicationProvider to
 * RoomDbModule.provideCustomZoneTypeDb. The result is rejected if null. The factory stores only
 * the module and the provider, so every get() performs a fresh module call.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.ralderio.android.db.CustomZoneTypeDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideCustomZoneTypeDbFactory implements Factory<CustomZoneTypeDb> {
  private final RoomDbModule module;

  private final Provider<Application> applicationProvider;

  public RoomDbModule_ProvideCustomZoneTypeDbFactory(RoomDbModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomZoneTypeDb get() {
    return provideCustomZoneTypeDb(module, applicationProvider.get());
  }

  public static RoomDbModule_ProvideCustomZoneTypeDbFactory create(RoomDbModule module,
      Provider<Application> applicationProvider) {
    return new RoomDbModule_ProvideCustomZoneTypeDbFactory(module, applicationProvider);
  }

  /**
   * get() delegates here after resolving the Application, so both entry points share the same null
   * rule.
   */
  public static CustomZoneTypeDb provideCustomZoneTypeDb(RoomDbModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideCustomZoneTypeDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
