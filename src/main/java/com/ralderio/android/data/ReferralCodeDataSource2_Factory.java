/*
 * Builds ReferralCodeDataSource2 objects from a network source and an in-memory source, each drawn
 * from its own provider. get() resolves both providers on every call and passes the results to the
 * constructor, network first and in-memory second. newInstance() accepts both sources ready-made.
 * The factory keeps only the two providers, so one factory can serve repeated get() calls.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralCodeDataSource2_Factory implements Factory<ReferralCodeDataSource2> {
  private final Provider<ReferralCodeNetworkDataSource2> referralCodeNetworkDataSource2Provider;

  private final Provider<ReferralCodeInMemoryDataSource2> referralCodeInMemoryDataSource2Provider;

  public ReferralCodeDataSource2_Factory(
      Provider<ReferralCodeNetworkDataSource2> referralCodeNetworkDataSource2Provider,
      Provider<ReferralCodeInMemoryDataSource2> referralCodeInMemoryDataSource2Provider) {
    this.referralCodeNetworkDataSource2Provider = referralCodeNetworkDataSource2Provider;
    this.referralCodeInMemoryDataSource2Provider = referralCodeInMemoryDataSource2Provider;
  }

  @Override
  public ReferralCodeDataSource2 get() {
    // Both providers are called here, not in the constructor, so a failure inside either one
    // surfaces only when an instance is requested.
    return new ReferralCodeDataSource2(referralCodeNetworkDataSource2Provider.get(), referralCodeInMemoryDataSource2Provider.get());
  }

  public static ReferralCodeDataSource2_Factory create(
      Provider<ReferralCodeNetworkDataSource2> referralCodeNetworkDataSource2Provider,
      Provider<ReferralCodeInMemoryDataSource2> referralCodeInMemoryDataSource2Provider) {
    return new ReferralCodeDataSource2_Factory(referralCodeNetworkDataSource2Provider, referralCodeInMemoryDataSource2Provider);
  }

  public static ReferralCodeDataSource2 newInstance(
      ReferralCodeNetworkDataSource2 referralCodeNetworkDataSource2,
      ReferralCodeInMemoryDataSource2 referralCodeInMemoryDataSource2) {
    return new ReferralCodeDataSource2(referralCodeNetworkDataSource2, referralCodeInMemoryDataSource2);
  }
}
