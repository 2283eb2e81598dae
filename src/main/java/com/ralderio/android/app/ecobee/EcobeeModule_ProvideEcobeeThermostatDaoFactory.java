/*
 * Supplies EcobeeThermostatDao by passing the database from dbProvider to the static
 * EcobeeModule.provideEcobeeThermostatDao. The static method is usable directly when a database is
 * already in hand. Both paths share its null check.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeDatabase;
import com.ralderio.android.app.ecobee.data.EcobeeThermostatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcobeeModule_ProvideEcobeeThermostatDaoFactory implements Factory<EcobeeThermostatDao> {
  /**
   * The database provider is read once per get() and never at construction.
   */
  private final Provider<EcobeeDatabase> dbProvider;

  public EcobeeModule_ProvideEcobeeThermostatDaoFactory(Provider<EcobeeDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EcobeeThermostatDao get() {
    return provideEcobeeThermostatDao(dbProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeThermostatDaoFactory create(
      Provider<EcobeeDatabase> dbProvider) {
    return new EcobeeModule_ProvideEcobeeThermostatDaoFactory(dbProvider);
  }

  public static EcobeeThermostatDao provideEcobeeThermostatDao(EcobeeDatabase db) {
    // A null DAO from the module is turned into a NullPointerException with this message, so
    // callers never see null.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeThermostatDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
