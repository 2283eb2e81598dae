/*
 * Supplies EcobeeAuthorizationTokenDao by handing the database from dbProvider to the static
 * EcobeeModule.provideEcobeeAuthorizationDao. It matches the companion version except that no
 * module instance is stored. The DAO is null-checked before it is returned.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeAuthorizationTokenDao;
import com.ralderio.android.app.ecobee.data.EcobeeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcobeeModule_ProvideEcobeeAuthorizationDaoFactory implements Factory<EcobeeAuthorizationTokenDao> {
  /**
   * Stored as a provider so the database is obtained only when get() runs.
   */
  private final Provider<EcobeeDatabase> dbProvider;

  public EcobeeModule_ProvideEcobeeAuthorizationDaoFactory(Provider<EcobeeDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EcobeeAuthorizationTokenDao get() {
    // Each call goes back to dbProvider and then to the module. Nothing is cached here.
    return provideEcobeeAuthorizationDao(dbProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeAuthorizationDaoFactory create(
      Provider<EcobeeDatabase> dbProvider) {
    return new EcobeeModule_ProvideEcobeeAuthorizationDaoFactory(dbProvider);
  }

  public static EcobeeAuthorizationTokenDao provideEcobeeAuthorizationDao(EcobeeDatabase db) {
    // A null DAO from the module is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeAuthorizationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
