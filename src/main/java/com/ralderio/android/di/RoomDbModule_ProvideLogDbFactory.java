/*
 * Creates the LogDb itself from the Application supplied by a provider. get() resolves the
 * application and hands it to the module's builder through the static helper. The helper throws on
 * a null database, so downstream LogDao factories always receive a non-null value.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.ralderio.android.db.LogDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideLogDbFactory implements Factory<LogDb> {
  private final RoomDbModule module;

  private final Provider<Application> applicationProvider;

  public RoomDbModule_ProvideLogDbFactory(
      RoomDbModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogDb get() {
    return provideLogDb(module, applicationProvider.get());
  }

  public static RoomDbModule_ProvideLogDbFactory create(
      RoomDbModule module, Provider<Application> applicationProvider) {
    return new RoomDbModule_ProvideLogDbFactory(module, applicationProvider);
  }

  /**
   * This creates a new database object each time the module method creates one, because this class
   * holds no instance between calls.
   */
  public static LogDb provideLogDb(RoomDbModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideLogDb(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
