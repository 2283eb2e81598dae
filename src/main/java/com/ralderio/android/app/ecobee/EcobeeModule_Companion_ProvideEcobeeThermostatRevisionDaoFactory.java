/*
 * Builds EcobeeThermostatRevisionDao instances by asking dbProvider for a database at each get()
 * and handing it, with the stored companion, to provideEcobeeThermostatRevisionDao. create is a
 * static shorthand for the constructor. The static provide method holds the shared null check for
 * both paths.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeDatabase;
import com.ralderio.android.data.EcobeeThermostatRevisionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the thermostat revision DAO from EcobeeDatabase. The DAO type comes from
 * com.ralderio.android.data, while the database comes from the app ecobee data package.
 */
public final class EcobeeModule_Companion_ProvideEcobeeThermostatRevisionDaoFactory implements Factory<EcobeeThermostatRevisionDao> {
  /**
   * Companion whose provideEcobeeThermostatRevisionDao does the real work. A null value here would
   * make get() fail with a NullPointerException.
   */
  private final EcobeeModule.Companion module;

  private final Provider<EcobeeDatabase> dbProvider;

  public EcobeeModule_Companion_ProvideEcobeeThermostatRevisionDaoFactory(
      EcobeeModule.Companion module, Provider<EcobeeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EcobeeThermostatRevisionDao get() {
    // dbProvider.get() runs on every call, so a fresh lookup happens each time. Reuse depends on
    // that provider's scoping.
    return provideEcobeeThermostatRevisionDao(module, dbProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeThermostatRevisionDaoFactory create(
      EcobeeModule.Companion module, Provider<EcobeeDatabase> dbProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeThermostatRevisionDaoFactory(module, dbProvider);
  }

  public static EcobeeThermostatRevisionDao provideEcobeeThermostatRevisionDao(
      EcobeeModule.Companion instance, EcobeeDatabase db) {
    // A null from the companion is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideEcobeeThermostatRevisionDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
