/*
 * Produces GuardPreferenceDataSource objects, each built around a GuardPreferenceNetworkDataSource
 * taken from a stored Provider. The provider is queried once per get call. create wraps a provider
 * into a factory, and newInstance constructs from a concrete dependency without any provider.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPreferenceDataSource_Factory implements Factory<GuardPreferenceDataSource> {
  private final Provider<GuardPreferenceNetworkDataSource> guardPreferenceNetworkDataSourceProvider;

  public GuardPreferenceDataSource_Factory(
      Provider<GuardPreferenceNetworkDataSource> guardPreferenceNetworkDataSourceProvider) {
    this.guardPreferenceNetworkDataSourceProvider = guardPreferenceNetworkDataSourceProvider;
  }

  @Override
  public GuardPreferenceDataSource get() {
    // A new GuardPreferenceDataSource is returned on every call, and this class keeps no result
    // between calls.
    return new GuardPreferenceDataSource(guardPreferenceNetworkDataSourceProvider.get());
  }

  public static GuardPreferenceDataSource_Factory create(
      Provider<GuardPreferenceNetworkDataSource> guardPreferenceNetworkDataSourceProvider) {
    return new GuardPreferenceDataSource_Factory(guardPreferenceNetworkDataSourceProvider);
  }

  public static GuardPreferenceDataSource newInstance(
      GuardPreferenceNetworkDataSource guardPreferenceNetworkDataSource) {
    return new GuardPreferenceDataSource(guardPreferenceNetworkDataSource);
  }
}
