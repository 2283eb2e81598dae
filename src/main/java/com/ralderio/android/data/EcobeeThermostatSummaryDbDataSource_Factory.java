/*
 * Supplies EcobeeThermostatSummaryDbDataSource instances to Dagger from a stored provider of
 * EcobeeThermostatRevisionDao. Each get call pulls a DAO from that provider and hands it to
 * newInstance, which runs the data source's constructor.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcobeeThermostatSummaryDbDataSource_Factory implements Factory<EcobeeThermostatSummaryDbDataSource> {
  private final Provider<EcobeeThermostatRevisionDao> ecobeeThermostatRevisionDaoProvider;

  public EcobeeThermostatSummaryDbDataSource_Factory(Provider<EcobeeThermostatRevisionDao> ecobeeThermostatRevisionDaoProvider) {
    this.ecobeeThermostatRevisionDaoProvider = ecobeeThermostatRevisionDaoProvider;
  }

  @Override
  public EcobeeThermostatSummaryDbDataSource get() {
    // Nothing is cached here. Every call builds a new data source, and whether the DAO is shared
    // depends only on what the provider returns.
    return newInstance(ecobeeThermostatRevisionDaoProvider.get());
  }

  public static EcobeeThermostatSummaryDbDataSource_Factory create(Provider<EcobeeThermostatRevisionDao> ecobeeThermostatRevisionDaoProvider) {
    return new EcobeeThermostatSummaryDbDataSource_Factory(ecobeeThermostatRevisionDaoProvider);
  }

  public static EcobeeThermostatSummaryDbDataSource newInstance(
      EcobeeThermostatRevisionDao ecobeeThermostatRevisionDao) {
    return new EcobeeThermostatSummaryDbDataSource(ecobeeThermostatRevisionDao);
  }
}
