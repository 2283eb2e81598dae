/*
 * Dagger Factory for GuardPaymentViewModel_AssistedFactory: it holds three providers and hands
 * them, unresolved, to each assisted factory it builds. This class never obtains an Application or
 * data source itself; they are requested only when the assisted factory's create is later called
 * with a SavedStateHandle.
 */
package com.ralderio.android.app.home.guard.payment;

import android.app.Application;

import com.ralderio.android.data.GuardPaymentDataSource;
import com.ralderio.android.data.PaymentSourceDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPaymentViewModel_AssistedFactory_Factory implements Factory<GuardPaymentViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentSourceDataSource2> paymentSourceDataSource2Provider;

  private final Provider<GuardPaymentDataSource> guardPaymentDataSourceProvider;

  public GuardPaymentViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<PaymentSourceDataSource2> paymentSourceDataSource2Provider,
      Provider<GuardPaymentDataSource> guardPaymentDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentSourceDataSource2Provider = paymentSourceDataSource2Provider;
    this.guardPaymentDataSourceProvider = guardPaymentDataSourceProvider;
  }

  @Override
  public GuardPaymentViewModel_AssistedFactory get() {
    // Builds a new assisted factory each time; any caching depends on how the caller wraps this
    // Factory.
    return newInstance(applicationProvider, paymentSourceDataSource2Provider, guardPaymentDataSourceProvider);
  }

  public static GuardPaymentViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PaymentSourceDataSource2> paymentSourceDataSource2Provider,
      Provider<GuardPaymentDataSource> guardPaymentDataSourceProvider) {
    return new GuardPaymentViewModel_AssistedFactory_Factory(applicationProvider, paymentSourceDataSource2Provider, guardPaymentDataSourceProvider);
  }

  /**
   * Static counterpart of get() for callers that already hold the three providers; the provider
   * order must match the assisted factory's constructor.
   */
  public static GuardPaymentViewModel_AssistedFactory newInstance(
      Provider<Application> application,
      Provider<PaymentSourceDataSource2> paymentSourceDataSource2,
      Provider<GuardPaymentDataSource> guardPaymentDataSource) {
    return new GuardPaymentViewModel_AssistedFactory(application, paymentSourceDataSource2, guardPaymentDataSource);
  }
}
