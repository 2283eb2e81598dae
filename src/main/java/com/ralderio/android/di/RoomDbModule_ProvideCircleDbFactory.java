/*
 * Supplies a CircleDb by calling RoomDbModule.provideCircleDb with the Application taken from
 * applicationProvider, and returns it only if it is non-null. The provider is asked on every
 * get(), and the factory holds no database reference of its own between calls.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.ralderio.android.db.CircleDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideCircleDbFactory implements Factory<CircleDb> {
  private final RoomDbModule module;

  private final Provider<Application> applicationProvider;

  public RoomDbModule_ProvideCircleDbFactory(RoomDbModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleDb get() {
    return provideCircleDb(module, applicationProvider.get());
  }

  public static RoomDbModule_ProvideCircleDbFactory create(RoomDbModule module,
      Provider<Application> applicationProvider) {
    return new RoomDbModule_ProvideCircleDbFactory(module, applicationProvider);
  }

  /**
   * The module method receives the Application as given, and its result passes through the same
   * null check that get() uses.
   */
  public static CircleDb provideCircleDb(RoomDbModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideCircleDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
