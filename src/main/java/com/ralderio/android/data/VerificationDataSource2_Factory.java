/*
 * Supplies VerificationDataSource2 instances built on a single VerificationNetworkDataSource2
 * taken from a provider. get() resolves that provider each time and wraps the result in a new
 * object, and newInstance() wraps a network source the caller already holds.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationDataSource2_Factory implements Factory<VerificationDataSource2> {
  private final Provider<VerificationNetworkDataSource2> verificationNetworkDataSource2Provider;

  public VerificationDataSource2_Factory(
      Provider<VerificationNetworkDataSource2> verificationNetworkDataSource2Provider) {
    this.verificationNetworkDataSource2Provider = verificationNetworkDataSource2Provider;
  }

  @Override
  public VerificationDataSource2 get() {
    // The provider is consulted here rather than at construction, so the dependency is looked up
    // only when an instance is requested.
    return new VerificationDataSource2(verificationNetworkDataSource2Provider.get());
  }

  public static VerificationDataSource2_Factory create(
      Provider<VerificationNetworkDataSource2> verificationNetworkDataSource2Provider) {
    return new VerificationDataSource2_Factory(verificationNetworkDataSource2Provider);
  }

  public static VerificationDataSource2 newInstance(
      VerificationNetworkDataSource2 verificationNetworkDataSource2) {
    return new VerificationDataSource2(verificationNetworkDataSource2);
  }
}
