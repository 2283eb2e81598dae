/*
 * Builds GuardDurationsImpl objects from a GuardEventsDataSource provider. create stores the
 * provider, and get resolves it and delegates to newInstance. newInstance can also be called
 * directly with a data source already in hand.
 */
package com.ralderio.android.app.home.guard;

import com.ralderio.android.data.GuardEventsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardDurationsImpl_Factory implements Factory<GuardDurationsImpl> {
  private final Provider<GuardEventsDataSource> guardEventsDataSourceProvider;

  public GuardDurationsImpl_Factory(
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider) {
    this.guardEventsDataSourceProvider = guardEventsDataSourceProvider;
  }

  @Override
  public GuardDurationsImpl get() {
    // The data source is fetched on every get, so each GuardDurationsImpl receives whatever the
    // provider returns at that moment.
    return newInstance(guardEventsDataSourceProvider.get());
  }

  public static GuardDurationsImpl_Factory create(
      Provider<GuardEventsDataSource> guardEventsDataSourceProvider) {
    return new GuardDurationsImpl_Factory(guardEventsDataSourceProvider);
  }

  public static GuardDurationsImpl newInstance(GuardEventsDataSource guardEventsDataSource) {
    return new GuardDurationsImpl(guardEventsDataSource);
  }
}
