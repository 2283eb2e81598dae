/*
 * Builds EcobeeThermostatDbDataSource objects for Dagger by taking an EcobeeThermostatDao from a
 * provider and passing it to the constructor through newInstance.
 */
package com.ralderio.android.app.ecobee.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcobeeThermostatDbDataSource_Factory implements Factory<EcobeeThermostatDbDataSource> {
  private final Provider<EcobeeThermostatDao> ecobeeThermostatDaoProvider;

  public EcobeeThermostatDbDataSource_Factory(Provider<EcobeeThermostatDao> ecobeeThermostatDaoProvider) {
    this.ecobeeThermostatDaoProvider = ecobeeThermostatDaoProvider;
  }

  @Override
  public EcobeeThermostatDbDataSource get() {
    // The DAO provider is read on every get, so whether instances are shared follows the
    // provider's scope, not this factory.
    return newInstance(ecobeeThermostatDaoProvider.get());
  }

  public static EcobeeThermostatDbDataSource_Factory create(
      Provider<EcobeeThermostatDao> ecobeeThermostatDaoProvider) {
    return new EcobeeThermostatDbDataSource_Factory(ecobeeThermostatDaoProvider);
  }

  public static EcobeeThermostatDbDataSource newInstance(EcobeeThermostatDao ecobeeThermostatDao) {
    return new EcobeeThermostatDbDataSource(ecobeeThermostatDao);
  }
}
