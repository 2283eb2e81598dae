/*
 * Creates GuardPreferenceNetworkDataSource instances backed by a GuardService. The factory keeps
 * only the service provider and resolves it inside get. newInstance is the direct path for callers
 * that already hold a GuardService.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.GuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPreferenceNetworkDataSource_Factory implements Factory<GuardPreferenceNetworkDataSource> {
  /**
   * Final and assigned once in the constructor, so the same provider backs every get call.
   */
  private final Provider<GuardService> guardServiceProvider;

  public GuardPreferenceNetworkDataSource_Factory(Provider<GuardService> guardServiceProvider) {
    this.guardServiceProvider = guardServiceProvider;
  }

  @Override
  public GuardPreferenceNetworkDataSource get() {
    return new GuardPreferenceNetworkDataSource(guardServiceProvider.get());
  }

  public static GuardPreferenceNetworkDataSource_Factory create(
      Provider<GuardService> guardServiceProvider) {
    return new GuardPreferenceNetworkDataSource_Factory(guardServiceProvider);
  }

  public static GuardPreferenceNetworkDataSource newInstance(GuardService guardService) {
    return new GuardPreferenceNetworkDataSource(guardService);
  }
}
