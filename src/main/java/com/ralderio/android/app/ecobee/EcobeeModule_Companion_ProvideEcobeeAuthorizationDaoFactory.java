/*
 * Supplies EcobeeAuthorizationTokenDao by asking dbProvider for an EcobeeDatabase and handing it
 * to the companion's provideEcobeeAuthorizationDao. create and the constructor only store the
 * companion and the provider, so the database is first requested inside get(). The result is
 * null-checked before it is returned.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeAuthorizationTokenDao;
import com.ralderio.android.app.ecobee.data.EcobeeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcobeeModule_Companion_ProvideEcobeeAuthorizationDaoFactory implements Factory<EcobeeAuthorizationTokenDao> {
  private final EcobeeModule.Companion module;

  /**
   * Kept as a Provider, not a database, so the database is fetched only when a DAO is actually
   * requested.
   */
  private final Provider<EcobeeDatabase> dbProvider;

  public EcobeeModule_Companion_ProvideEcobeeAuthorizationDaoFactory(EcobeeModule.Companion module,
      Provider<EcobeeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EcobeeAuthorizationTokenDao get() {
    return provideEcobeeAuthorizationDao(module, dbProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeAuthorizationDaoFactory create(
      EcobeeModule.Companion module, Provider<EcobeeDatabase> dbProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeAuthorizationDaoFactory(module, dbProvider);
  }

  public static EcobeeAuthorizationTokenDao provideEcobeeAuthorizationDao(
      EcobeeModule.Companion instance, EcobeeDatabase db) {
    // If the companion returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideEcobeeAuthorizationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
