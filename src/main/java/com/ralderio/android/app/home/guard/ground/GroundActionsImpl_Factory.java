/*
 * Dagger factory for GroundActionsImpl: get resolves the stored GroundDataSource provider and
 * passes the value to newInstance, which calls the constructor.
 */
package com.ralderio.android.app.home.guard.ground;

import com.ralderio.android.data.GroundDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroundActionsImpl_Factory implements Factory<GroundActionsImpl> {
  private final Provider<GroundDataSource> groundDataSourceProvider;

  public GroundActionsImpl_Factory(Provider<GroundDataSource> groundDataSourceProvider) {
    this.groundDataSourceProvider = groundDataSourceProvider;
  }

  @Override
  public GroundActionsImpl get() {
    // Unlike the assisted-factory factories, this resolves the provider immediately, so each get
    // both requests a GroundDataSource and builds a new GroundActionsImpl.
    return newInstance(groundDataSourceProvider.get());
  }

  public static GroundActionsImpl_Factory create(
      Provider<GroundDataSource> groundDataSourceProvider) {
    return new GroundActionsImpl_Factory(groundDataSourceProvider);
  }

  public static GroundActionsImpl newInstance(GroundDataSource groundDataSource) {
    return new GroundActionsImpl(groundDataSource);
  }
}
