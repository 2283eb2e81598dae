/*
 * Supplies VerificationNetworkDataSource2 instances, each wrapping a VerificationService from a
 * provider. create() captures the provider without calling it. get() asks it for a service and
 * constructs a new data source on each call, and newInstance() does the same with a service
 * supplied directly.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.VerificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationNetworkDataSource2_Factory implements Factory<VerificationNetworkDataSource2> {
  private final Provider<VerificationService> verificationServiceProvider;

  public VerificationNetworkDataSource2_Factory(
      Provider<VerificationService> verificationServiceProvider) {
    this.verificationServiceProvider = verificationServiceProvider;
  }

  @Override
  public VerificationNetworkDataSource2 get() {
    return new VerificationNetworkDataSource2(verificationServiceProvider.get());
  }

  public static VerificationNetworkDataSource2_Factory create(
      Provider<VerificationService> verificationServiceProvider) {
    return new VerificationNetworkDataSource2_Factory(verificationServiceProvider);
  }

  public static VerificationNetworkDataSource2 newInstance(
      VerificationService verificationService) {
    return new VerificationNetworkDataSource2(verificationService);
  }
}
