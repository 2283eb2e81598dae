/*
 * Supplies GuardEventsDataSource instances to Dagger from four providers: the events database data
 * source, the events network data source, the report data source and the incident data source.
 * Each get call resolves all four in that order and passes them to newInstance, which builds the
 * GuardEventsDataSource. The providers are stored once, through the constructor or create, and
 * nothing is resolved before get.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardEventsDataSource_Factory implements Factory<GuardEventsDataSource> {
  private final Provider<GuardEventsDbDataSource> guardEventsDbDataSourceProvider;

  private final Provider<GuardEventsNetworkDataSource> guardEventsNetworkDataSourceProvider;

  private final Provider<GuardReportDataSource> guardReportDataSourceProvider;

  private final Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider;

  public GuardEventsDataSource_Factory(
      Provider<GuardEventsDbDataSource> guardEventsDbDataSourceProvider,
      Provider<GuardEventsNetworkDataSource> guardEventsNetworkDataSourceProvider,
      Provider<GuardReportDataSource> guardReportDataSourceProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider) {
    this.guardEventsDbDataSourceProvider = guardEventsDbDataSourceProvider;
    this.guardEventsNetworkDataSourceProvider = guardEventsNetworkDataSourceProvider;
    this.guardReportDataSourceProvider = guardReportDataSourceProvider;
    this.guardIncidentDataSourceProvider = guardIncidentDataSourceProvider;
  }

  @Override
  public GuardEventsDataSource get() {
    // The order of provider calls matches the constructor's parameters. Since all four types
    // differ, a reordering would fail to compile rather than mix them up. If any provider throws,
    // the exception stops the call before the data source is built.
    return newInstance(guardEventsDbDataSourceProvider.get(), guardEventsNetworkDataSourceProvider.get(), guardReportDataSourceProvider.get(), guardIncidentDataSourceProvider.get());
  }

  public static GuardEventsDataSource_Factory create(
      Provider<GuardEventsDbDataSource> guardEventsDbDataSourceProvider,
      Provider<GuardEventsNetworkDataSource> guardEventsNetworkDataSourceProvider,
      Provider<GuardReportDataSource> guardReportDataSourceProvider,
      Provider<GuardIncidentDataSource> guardIncidentDataSourceProvider) {
    return new GuardEventsDataSource_Factory(guardEventsDbDataSourceProvider, guardEventsNetworkDataSourceProvider, guardReportDataSourceProvider, guardIncidentDataSourceProvider);
  }

  /**
   * Static entry point that takes the four dependencies already built, in the same order that get
   * resolves them.
   */
  public static GuardEventsDataSource newInstance(GuardEventsDbDataSource guardEventsDbDataSource,
      GuardEventsNetworkDataSource guardEventsNetworkDataSource,
      GuardReportDataSource guardReportDataSource,
      GuardIncidentDataSource guardIncidentDataSource) {
    return new GuardEventsDataSource(guardEventsDbDataSource, guardEventsNetworkDataSource, guardReportDataSource, guardIncidentDataSource);
  }
}
