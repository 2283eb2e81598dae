/*
 * Supplies a GroundEventsImpl by resolving the GroundDataSource provider on every get call and
 * passing that instance to the constructor. Unlike the view model factories here, the built object
 * receives the data source value, not its provider.
 */
package com.ralderio.android.app.home.guard.ground;

import com.ralderio.android.data.GroundDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroundEventsImpl_Factory implements Factory<GroundEventsImpl> {
  private final Provider<GroundDataSource> groundDataSourceProvider;

  public GroundEventsImpl_Factory(Provider<GroundDataSource> groundDataSourceProvider) {
    this.groundDataSourceProvider = groundDataSourceProvider;
  }

  @Override
  public GroundEventsImpl get() {
    // Each call builds a new GroundEventsImpl, and no instance is cached here.
    return newInstance(groundDataSourceProvider.get());
  }

  public static GroundEventsImpl_Factory create(
      Provider<GroundDataSource> groundDataSourceProvider) {
    return new GroundEventsImpl_Factory(groundDataSourceProvider);
  }

  public static GroundEventsImpl newInstance(GroundDataSource groundDataSource) {
    return new GroundEventsImpl(groundDataSource);
  }
}
