/*
 * Creates a GuardCreditCardViewModel from a caller-supplied SavedStateHandle plus the application
 * and payment source data source taken from providers. The providers are resolved inside create,
 * so each call asks them again rather than reusing values captured at construction.
 */
package com.ralderio.android.app.home.guard.payment;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.PaymentSourceDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GuardCreditCardViewModel_AssistedFactory implements GuardCreditCardViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<PaymentSourceDataSource2> paymentSourceDataSource;

  @Inject
  public GuardCreditCardViewModel_AssistedFactory(Provider<Application> application,
      Provider<PaymentSourceDataSource2> paymentSourceDataSource) {
    this.application = application;
    this.paymentSourceDataSource = paymentSourceDataSource;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GuardCreditCardViewModel create(SavedStateHandle handle) {
    // Argument order must match the view model constructor: application, handle, then the data
    // source.
    return new GuardCreditCardViewModel(application.get(), handle, paymentSourceDataSource.get());
  }
}
