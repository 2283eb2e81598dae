/*
 * Supplies ReferralCodeNetworkDataSource2 instances, each wrapping a ReferralService taken from a
 * provider. create() only stores that provider, and the service is requested in get(), once per
 * call. newInstance() skips the provider for callers that already have a service.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.ReferralService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralCodeNetworkDataSource2_Factory implements Factory<ReferralCodeNetworkDataSource2> {
  private final Provider<ReferralService> referralServiceProvider;

  public ReferralCodeNetworkDataSource2_Factory(
      Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public ReferralCodeNetworkDataSource2 get() {
    // Returns a new wrapper on each call; whether the service is shared depends on the provider.
    return new ReferralCodeNetworkDataSource2(referralServiceProvider.get());
  }

  public static ReferralCodeNetworkDataSource2_Factory create(
      Provider<ReferralService> referralServiceProvider) {
    return new ReferralCodeNetworkDataSource2_Factory(referralServiceProvider);
  }

  public static ReferralCodeNetworkDataSource2 newInstance(
      ReferralService referralService) {
    return new ReferralCodeNetworkDataSource2(referralService);
  }
}
