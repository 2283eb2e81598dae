/*
 * Dagger Factory that builds GuardCreditCardViewModel_AssistedFactory instances. It stores the two
 * providers and passes the providers themselves, not their values, to each new assisted factory,
 * so no Application or data source is resolved when get() runs; that waits until the assisted
 * factory's create is called.
 */
package com.ralderio.android.app.home.guard.payment;

import android.app.Application;

import com.ralderio.android.data.PaymentSourceDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardCreditCardViewModel_AssistedFactory_Factory implements Factory<GuardCreditCardViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentSourceDataSource2> paymentSourceDataSourceProvider;

  public GuardCreditCardViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<PaymentSourceDataSource2> paymentSourceDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentSourceDataSourceProvider = paymentSourceDataSourceProvider;
  }

  @Override
  public GuardCreditCardViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call; nothing is cached here.
    return newInstance(applicationProvider, paymentSourceDataSourceProvider);
  }

  public static GuardCreditCardViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PaymentSourceDataSource2> paymentSourceDataSourceProvider) {
    return new GuardCreditCardViewModel_AssistedFactory_Factory(applicationProvider, paymentSourceDataSourceProvider);
  }

  /**
   * Static entry point so callers already holding the providers can build the assisted factory
   * without an instance of this class.
   */
  public static GuardCreditCardViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<PaymentSourceDataSource2> paymentSourceDataSource) {
    return new GuardCreditCardViewModel_AssistedFactory(application, paymentSourceDataSource);
  }
}
