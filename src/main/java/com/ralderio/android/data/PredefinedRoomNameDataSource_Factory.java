/*
 * Produces PredefinedRoomNameDataSource objects, each given an Android AssetManager obtained
 * through a provider.
 */
package com.ralderio.android.data;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PredefinedRoomNameDataSource_Factory implements Factory<PredefinedRoomNameDataSource> {
  private final Provider<AssetManager> assetManagerProvider;

  public PredefinedRoomNameDataSource_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public PredefinedRoomNameDataSource get() {
    // The AssetManager is requested from the provider on each call, and a new data source is built
    // every time.
    return new PredefinedRoomNameDataSource(assetManagerProvider.get());
  }

  public static PredefinedRoomNameDataSource_Factory create(
      Provider<AssetManager> assetManagerProvider) {
    return new PredefinedRoomNameDataSource_Factory(assetManagerProvider);
  }

  /**
   * Builds directly from an AssetManager already in hand.
   */
  public static PredefinedRoomNameDataSource newInstance(AssetManager assetManager) {
    return new PredefinedRoomNameDataSource(assetManager);
  }
}
