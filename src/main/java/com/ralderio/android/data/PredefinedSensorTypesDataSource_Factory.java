/*
 * Produces PredefinedSensorTypesDataSource objects, each constructed with an Android AssetManager
 * supplied by a provider.
 */
package com.ralderio.android.data;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PredefinedSensorTypesDataSource_Factory implements Factory<PredefinedSensorTypesDataSource> {
  private final Provider<AssetManager> assetManagerProvider;

  public PredefinedSensorTypesDataSource_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public PredefinedSensorTypesDataSource get() {
    // Each call asks the provider for the AssetManager and returns a new data source built around
    // it.
    return new PredefinedSensorTypesDataSource(assetManagerProvider.get());
  }

  public static PredefinedSensorTypesDataSource_Factory create(
      Provider<AssetManager> assetManagerProvider) {
    return new PredefinedSensorTypesDataSource_Factory(assetManagerProvider);
  }

  /**
   * Direct construction from an AssetManager the caller supplies, with no provider lookup.
   */
  public static PredefinedSensorTypesDataSource newInstance(AssetManager assetManager) {
    return new PredefinedSensorTypesDataSource(assetManager);
  }
}
