/*
 * Supplies EcobeeThermostatDao by taking an EcobeeDatabase from dbProvider and passing it to the
 * companion's provideEcobeeThermostatDao. The static method lets callers that already hold a
 * database get the DAO without building a factory. Both paths share the null check.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeDatabase;
import com.ralderio.android.app.ecobee.data.EcobeeThermostatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcobeeModule_Companion_ProvideEcobeeThermostatDaoFactory implements Factory<EcobeeThermostatDao> {
  private final EcobeeModule.Companion module;

  /**
   * Source of the database passed to the companion. It is queried once per get(), not at
   * construction.
   */
  private final Provider<EcobeeDatabase> dbProvider;

  public EcobeeModule_Companion_ProvideEcobeeThermostatDaoFactory(EcobeeModule.Companion module,
      Provider<EcobeeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EcobeeThermostatDao get() {
    return provideEcobeeThermostatDao(module, dbProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeThermostatDaoFactory create(
      EcobeeModule.Companion module, Provider<EcobeeDatabase> dbProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeThermostatDaoFactory(module, dbProvider);
  }

  public static EcobeeThermostatDao provideEcobeeThermostatDao(EcobeeModule.Companion instance,
      EcobeeDatabase db) {
    // checkNotNull turns a null DAO into a NullPointerException carrying this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideEcobeeThermostatDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
