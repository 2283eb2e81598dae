/*
 * Builds ProtectionViewModel instances that need a SavedStateHandle at creation time. The
 * constructor only stores sixteen providers and resolves none of them. Each create call then calls
 * get on every provider and passes the results, with the handle, to the view model's constructor.
 * Whether a dependency is shared between view models or made fresh for each one depends on how its
 * provider is scoped, not on this class.
 */
package com.ralderio.android.app.protection;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.device.DevicesImpl;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.app.protection.account.AccountDataSource;
import com.ralderio.android.app.protection.invoice.InvoiceDataSource;
import com.ralderio.android.app.protection.monitor.MonitorsImpl;
import com.ralderio.android.app.protection.payment.PaymentSourceDataSource;
import com.ralderio.android.app.protection.subscription.SubscriptionDataSource;
import com.ralderio.android.app.terms.ITermsImpl;
import com.ralderio.android.data.CountryStateDataSource;
import com.ralderio.android.data.GuardContactDataSource;
import com.ralderio.android.data.GuardCoverageDataSource;
import com.ralderio.android.data.GuardPaymentDataSource;
import com.ralderio.android.data.GuardPreferenceDataSource;
import com.ralderio.android.data.GuardSubscriberDataSource;
import com.ralderio.android.data.ZoneDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The injected graph supplies the providers, while the caller of create supplies the handle, which
 * is the one value the graph cannot know in advance.
 */
public final class ProtectionViewModel_AssistedFactory implements ProtectionViewModel.Factory {
  /**
   * Providers are kept instead of resolved values, so nothing is built until a view model is
   * actually requested.
   */
  private final Provider<Application> application;

  private final Provider<MonitorsImpl> monitorsImpl;

  private final Provider<PaymentSourceDataSource> paymentSourceDataSource;

  private final Provider<SubscriptionDataSource> subscriptionDataSource;

  private final Provider<InvoiceDataSource> invoiceDataSource;

  private final Provider<AccountDataSource> accountDataSource;

  private final Provider<PropertiesImpl> propertiesImpl;

  private final Provider<DevicesImpl> devicesImpl;

  private final Provider<ZoneDataSource2> zoneDataSource2;

  private final Provider<CountryStateDataSource> countryStateDataSource;

  private final Provider<GuardCoverageDataSource> guardCoverageDataSource;

  private final Provider<GuardSubscriberDataSource> guardSubscriberDataSource;

  private final Provider<GuardContactDataSource> guardContactDataSource;

  private final Provider<GuardPaymentDataSource> guardPaymentDataSource;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSource;

  private final Provider<ITermsImpl> termsImpl;

  /**
   * Each parameter is stored in the field of the same type. The graph fills them all, so a missing
   * binding for any of the sixteen types fails when the graph is set up, not at create time.
   */
  @Inject
  public ProtectionViewModel_AssistedFactory(Provider<Application> application,
      Provider<MonitorsImpl> monitorsImpl, Provider<PaymentSourceDataSource> paymentSourceDataSource,
      Provider<SubscriptionDataSource> subscriptionDataSource,
      Provider<InvoiceDataSource> invoiceDataSource, Provider<AccountDataSource> accountDataSource,
      Provider<PropertiesImpl> propertiesImpl, Provider<DevicesImpl> devicesImpl,
      Provider<ZoneDataSource2> zoneDataSource2,
      Provider<CountryStateDataSource> countryStateDataSource,
      Provider<GuardCoverageDataSource> guardCoverageDataSource,
      Provider<GuardSubscriberDataSource> guardSubscriberDataSource,
      Provider<GuardContactDataSource> guardContactDataSource,
      Provider<GuardPaymentDataSource> guardPaymentDataSource,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSource,
      Provider<ITermsImpl> termsImpl) {
    this.application = application;
    this.monitorsImpl = monitorsImpl;
    this.paymentSourceDataSource = paymentSourceDataSource;
    this.subscriptionDataSource = subscriptionDataSource;
    this.invoiceDataSource = invoiceDataSource;
    this.accountDataSource = accountDataSource;
    this.propertiesImpl = propertiesImpl;
    this.devicesImpl = devicesImpl;
    this.zoneDataSource2 = zoneDataSource2;
    this.countryStateDataSource = countryStateDataSource;
    this.guardCoverageDataSource = guardCoverageDataSource;
    this.guardSubscriberDataSource = guardSubscriberDataSource;
    this.guardContactDataSource = guardContactDataSource;
    this.guardPaymentDataSource = guardPaymentDataSource;
    this.guardPreferenceDataSource = guardPreferenceDataSource;
    this.termsImpl = termsImpl;
  }

  /**
   * Resolves all sixteen providers on every call, in field order. If any get throws, no view model
   * is returned and providers resolved earlier in that call are simply dropped.
   */
  @Override
  public ProtectionViewModel create(SavedStateHandle handle0) {
    // The handle is passed second, right after the Application, and the remaining values follow
    // the field order. Because the constructor is positional, a new dependency must be added at
    // the same position here and in ProtectionViewModel.
    return new ProtectionViewModel(application.get(), handle0, monitorsImpl.get(), paymentSourceDataSource.get(), subscriptionDataSource.get(), invoiceDataSource.get(), accountDataSource.get(), propertiesImpl.get(), devicesImpl.get(), zoneDataSource2.get(), countryStateDataSource.get(), guardCoverageDataSource.get(), guardSubscriberDataSource.get(), guardContactDataSource.get(), guardPaymentDataSource.get(), guardPreferenceDataSource.get(), termsImpl.get());
  }
}
