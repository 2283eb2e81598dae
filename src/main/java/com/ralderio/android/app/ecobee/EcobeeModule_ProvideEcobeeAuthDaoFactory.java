/*
 * Supplies EcobeeOAuthTokenDao by passing the database from dbProvider to the static
 * EcobeeModule.provideEcobeeAuthDao. Unlike the companion factories, it holds no module instance.
 * The DAO is null-checked before it is returned.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeDatabase;
import com.ralderio.android.app.ecobee.data.EcobeeOAuthTokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcobeeModule_ProvideEcobeeAuthDaoFactory implements Factory<EcobeeOAuthTokenDao> {
  private final Provider<EcobeeDatabase> dbProvider;

  public EcobeeModule_ProvideEcobeeAuthDaoFactory(Provider<EcobeeDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EcobeeOAuthTokenDao get() {
    // The database is requested from its provider here, on every call, not at construction.
    return provideEcobeeAuthDao(dbProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeAuthDaoFactory create(
      Provider<EcobeeDatabase> dbProvider) {
    return new EcobeeModule_ProvideEcobeeAuthDaoFactory(dbProvider);
  }

  public static EcobeeOAuthTokenDao provideEcobeeAuthDao(EcobeeDatabase db) {
    // A null DAO is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeAuthDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
