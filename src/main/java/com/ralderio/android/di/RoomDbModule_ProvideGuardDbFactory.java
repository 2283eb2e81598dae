/*
 * Provides a GuardDb by passing the Application from applicationProvider to
 * RoomDbModule.provideGuardDb, and refuses a null result. Each get() queries the provider and
 * calls the module method again, since this class keeps nothing but those two references.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.ralderio.android.db.GuardDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideGuardDbFactory implements Factory<GuardDb> {
  private final RoomDbModule module;

  private final Provider<Application> applicationProvider;

  public RoomDbModule_ProvideGuardDbFactory(RoomDbModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuardDb get() {
    return provideGuardDb(module, applicationProvider.get());
  }

  public static RoomDbModule_ProvideGuardDbFactory create(RoomDbModule module,
      Provider<Application> applicationProvider) {
    return new RoomDbModule_ProvideGuardDbFactory(module, applicationProvider);
  }

  /**
   * get() routes here, and it can also be used directly with an Application already in hand.
   */
  public static GuardDb provideGuardDb(RoomDbModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideGuardDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
