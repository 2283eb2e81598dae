/*
 * Creates a GuardPaymentViewModel from a caller-supplied SavedStateHandle plus the application,
 * the payment source data source and the guard payment data source, each taken from its provider.
 * Because get() runs inside create, every call asks the providers again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.ralderio.android.app.home.guard.payment;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardPaymentDataSource;
import com.ralderio.android.data.PaymentSourceDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GuardPaymentViewModel_AssistedFactory implements GuardPaymentViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<PaymentSourceDataSource2> paymentSourceDataSource2;

  private final Provider<GuardPaymentDataSource> guardPaymentDataSource;

  @Inject
  public GuardPaymentViewModel_AssistedFactory(Provider<Application> application,
      Provider<PaymentSourceDataSource2> paymentSourceDataSource2,
      Provider<GuardPaymentDataSource> guardPaymentDataSource) {
    this.application = application;
    this.paymentSourceDataSource2 = paymentSourceDataSource2;
    this.guardPaymentDataSource = guardPaymentDataSource;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GuardPaymentViewModel create(SavedStateHandle handle) {
    // Argument order follows the view model constructor: application, handle, then the two data
    // sources.
    return new GuardPaymentViewModel(application.get(), handle, paymentSourceDataSource2.get(), guardPaymentDataSource.get());
  }
}
