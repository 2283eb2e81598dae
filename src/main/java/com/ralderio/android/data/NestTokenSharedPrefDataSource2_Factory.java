/*
 * Produces NestTokenSharedPrefDataSource2 objects backed by a SharedPreferences instance supplied
 * through a provider.
 */
package com.ralderio.android.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestTokenSharedPrefDataSource2_Factory implements Factory<NestTokenSharedPrefDataSource2> {
  /**
   * Which SharedPreferences instance this yields is decided by the binding behind the provider,
   * not by this factory.
   */
  private final Provider<SharedPreferences> nestTokenSharedPreferenceProvider;

  public NestTokenSharedPrefDataSource2_Factory(
      Provider<SharedPreferences> nestTokenSharedPreferenceProvider) {
    this.nestTokenSharedPreferenceProvider = nestTokenSharedPreferenceProvider;
  }

  @Override
  public NestTokenSharedPrefDataSource2 get() {
    // The preferences are fetched at call time, so each new data source receives whatever the
    // provider returns at that moment.
    return new NestTokenSharedPrefDataSource2(nestTokenSharedPreferenceProvider.get());
  }

  public static NestTokenSharedPrefDataSource2_Factory create(
      Provider<SharedPreferences> nestTokenSharedPreferenceProvider) {
    return new NestTokenSharedPrefDataSource2_Factory(nestTokenSharedPreferenceProvider);
  }

  /**
   * Skips the provider and wraps the given preferences directly.
   */
  public static NestTokenSharedPrefDataSource2 newInstance(
      SharedPreferences nestTokenSharedPreference) {
    return new NestTokenSharedPrefDataSource2(nestTokenSharedPreference);
  }
}
