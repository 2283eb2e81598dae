/*
 * Obtains the EcobeeOAuthTokenDao from an EcobeeDatabase through the EcobeeModule companion. get
 * resolves the database Provider, then the static provideEcobeeAuthDao asks the module for the
 * DAO. A null result is rejected with a NullPointerException carrying the message shown.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeDatabase;
import com.ralderio.android.app.ecobee.data.EcobeeOAuthTokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeModule_Companion_ProvideEcobeeAuthDaoFactory implements Factory<EcobeeOAuthTokenDao> {
  private final EcobeeModule.Companion module;

  private final Provider<EcobeeDatabase> dbProvider;

  public EcobeeModule_Companion_ProvideEcobeeAuthDaoFactory(EcobeeModule.Companion module,
      Provider<EcobeeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EcobeeOAuthTokenDao get() {
    // The database is requested from its Provider on every get, and only then is the DAO obtained
    // from it.
    return provideEcobeeAuthDao(module, dbProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeAuthDaoFactory create(
      EcobeeModule.Companion module, Provider<EcobeeDatabase> dbProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeAuthDaoFactory(module, dbProvider);
  }

  public static EcobeeOAuthTokenDao provideEcobeeAuthDao(EcobeeModule.Companion instance,
      EcobeeDatabase db) {
    return Preconditions.checkNotNull(instance.provideEcobeeAuthDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
