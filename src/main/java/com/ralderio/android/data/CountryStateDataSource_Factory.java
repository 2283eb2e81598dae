/*
 * Dagger factory that builds a CountryStateDataSource from an Android AssetManager. get() asks the
 * stored provider for the AssetManager and passes it to newInstance, which calls the constructor;
 * create() wraps a provider in a new factory.
 */
package com.ralderio.android.data;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryStateDataSource_Factory implements Factory<CountryStateDataSource> {
  private final Provider<AssetManager> assetManagerProvider;

  public CountryStateDataSource_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public CountryStateDataSource get() {
    // One provider lookup and one constructor call per get() invocation.
    return newInstance(assetManagerProvider.get());
  }

  public static CountryStateDataSource_Factory create(
      Provider<AssetManager> assetManagerProvider) {
    return new CountryStateDataSource_Factory(assetManagerProvider);
  }

  public static CountryStateDataSource newInstance(AssetManager assetManager) {
    return new CountryStateDataSource(assetManager);
  }
}
