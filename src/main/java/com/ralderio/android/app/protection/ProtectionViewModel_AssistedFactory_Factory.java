/*
 * Produces ProtectionViewModel_AssistedFactory objects for the dependency graph. It holds the same
 * sixteen providers the assisted factory needs and passes the providers themselves, not their
 * values, so calling get resolves no dependency. Resolution waits until the assisted factory's
 * create runs for a view model. The static create builds this factory from providers, and the
 * static newInstance builds the assisted factory directly; get routes through newInstance. Nothing
 * is cached here, so every get returns a new assisted factory that shares the same provider
 * objects.
 */
package com.ralderio.android.app.protection;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The annotation only silences compiler warnings for the class and has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtectionViewModel_AssistedFactory_Factory implements Factory<ProtectionViewModel_AssistedFactory> {
  // Kept as a provider and handed on unchanged. The Application is looked up only when a view
  // model is created, not when this factory is built.
  private final Provider<Application> applicationProvider;

  private final Provider<MonitorsImpl> monitorsImplProvider;

  private final Provider<PaymentSourceDataSource> paymentSourceDataSourceProvider;

  private final Provider<SubscriptionDataSource> subscriptionDataSourceProvider;

  private final Provider<InvoiceDataSource> invoiceDataSourceProvider;

  private final Provider<AccountDataSource> accountDataSourceProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  private final Provider<DevicesImpl> devicesImplProvider;

  private final Provider<ZoneDataSource2> zoneDataSource2Provider;

  private final Provider<CountryStateDataSource> countryStateDataSourceProvider;

  private final Provider<GuardCoverageDataSource> guardCoverageDataSourceProvider;

  private final Provider<GuardSubscriberDataSource> guardSubscriberDataSourceProvider;

  private final Provider<GuardContactDataSource> guardContactDataSourceProvider;

  private final Provider<GuardPaymentDataSource> guardPaymentDataSourceProvider;

  private final Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider;

  // The last provider in the list, so it must stay last in the constructor, create and newInstance
  // for the positional calls to line up.
  private final Provider<ITermsImpl> termsImplProvider;

  // Only stores the providers, so building this factory costs nothing and cannot fail on a missing
  // value. Argument order matches the field order, which every method below relies on.
  public ProtectionViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<MonitorsImpl> monitorsImplProvider,
      Provider<PaymentSourceDataSource> paymentSourceDataSourceProvider,
      Provider<SubscriptionDataSource> subscriptionDataSourceProvider,
      Provider<InvoiceDataSource> invoiceDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<PropertiesImpl> propertiesImplProvider, Provider<DevicesImpl> devicesImplProvider,
      Provider<ZoneDataSource2> zoneDataSource2Provider,
      Provider<CountryStateDataSource> countryStateDataSourceProvider,
      Provider<GuardCoverageDataSource> guardCoverageDataSourceProvider,
      Provider<GuardSubscriberDataSource> guardSubscriberDataSourceProvider,
      Provider<GuardContactDataSource> guardContactDataSourceProvider,
      Provider<GuardPaymentDataSource> guardPaymentDataSourceProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider,
      Provider<ITermsImpl> termsImplProvider) {
    this.applicationProvider = applicationProvider;
    this.monitorsImplProvider = monitorsImplProvider;
    this.paymentSourceDataSourceProvider = paymentSourceDataSourceProvider;
    this.subscriptionDataSourceProvider = subscriptionDataSourceProvider;
    this.invoiceDataSourceProvider = invoiceDataSourceProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.propertiesImplProvider = propertiesImplProvider;
    this.devicesImplProvider = devicesImplProvider;
    this.zoneDataSource2Provider = zoneDataSource2Provider;
    this.countryStateDataSourceProvider = countryStateDataSourceProvider;
    this.guardCoverageDataSourceProvider = guardCoverageDataSourceProvider;
    this.guardSubscriberDataSourceProvider = guardSubscriberDataSourceProvider;
    this.guardContactDataSourceProvider = guardContactDataSourceProvider;
    this.guardPaymentDataSourceProvider = guardPaymentDataSourceProvider;
    this.guardPreferenceDataSourceProvider = guardPreferenceDataSourceProvider;
    this.termsImplProvider = termsImplProvider;
  }

  // Unlike the assisted factory's create, get never calls get on a provider. For example, with a
  // scoped DevicesImpl provider, two assisted factories from two get calls still end up giving
  // their view models the same DevicesImpl instance.
  @Override
  public ProtectionViewModel_AssistedFactory get() {
    // Delegates to newInstance so that this path and any direct newInstance caller build the
    // assisted factory identically.
    return newInstance(applicationProvider, monitorsImplProvider, paymentSourceDataSourceProvider, subscriptionDataSourceProvider, invoiceDataSourceProvider, accountDataSourceProvider, propertiesImplProvider, devicesImplProvider, zoneDataSource2Provider, countryStateDataSourceProvider, guardCoverageDataSourceProvider, guardSubscriberDataSourceProvider, guardContactDataSourceProvider, guardPaymentDataSourceProvider, guardPreferenceDataSourceProvider, termsImplProvider);
  }

  // Static entry point for wiring: the graph can build this factory from its providers without
  // calling the constructor itself. It has the same argument order as the constructor.
  public static ProtectionViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<MonitorsImpl> monitorsImplProvider,
      Provider<PaymentSourceDataSource> paymentSourceDataSourceProvider,
      Provider<SubscriptionDataSource> subscriptionDataSourceProvider,
      Provider<InvoiceDataSource> invoiceDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<PropertiesImpl> propertiesImplProvider, Provider<DevicesImpl> devicesImplProvider,
      Provider<ZoneDataSource2> zoneDataSource2Provider,
      Provider<CountryStateDataSource> countryStateDataSourceProvider,
      Provider<GuardCoverageDataSource> guardCoverageDataSourceProvider,
      Provider<GuardSubscriberDataSource> guardSubscriberDataSourceProvider,
      Provider<GuardContactDataSource> guardContactDataSourceProvider,
      Provider<GuardPaymentDataSource> guardPaymentDataSourceProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider,
      Provider<ITermsImpl> termsImplProvider) {
    // Returns a new instance on each call, so callers that want one shared factory must keep the
    // result themselves.
    return new ProtectionViewModel_AssistedFactory_Factory(applicationProvider, monitorsImplProvider, paymentSourceDataSourceProvider, subscriptionDataSourceProvider, invoiceDataSourceProvider, accountDataSourceProvider, propertiesImplProvider, devicesImplProvider, zoneDataSource2Provider, countryStateDataSourceProvider, guardCoverageDataSourceProvider, guardSubscriberDataSourceProvider, guardContactDataSourceProvider, guardPaymentDataSourceProvider, guardPreferenceDataSourceProvider, termsImplProvider);
  }

  // Builds the assisted factory straight from providers, bypassing this wrapper. It is the single
  // place where the assisted factory's constructor is called with these arguments.
  public static ProtectionViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider, Provider<MonitorsImpl> monitorsImplProvider,
      Provider<PaymentSourceDataSource> paymentSourceDataSourceProvider,
      Provider<SubscriptionDataSource> subscriptionDataSourceProvider,
      Provider<InvoiceDataSource> invoiceDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<PropertiesImpl> propertiesImplProvider, Provider<DevicesImpl> devicesImplProvider,
      Provider<ZoneDataSource2> zoneDataSource2Provider,
      Provider<CountryStateDataSource> countryStateDataSourceProvider,
      Provider<GuardCoverageDataSource> guardCoverageDataSourceProvider,
      Provider<GuardSubscriberDataSource> guardSubscriberDataSourceProvider,
      Provider<GuardContactDataSource> guardContactDataSourceProvider,
      Provider<GuardPaymentDataSource> guardPaymentDataSourceProvider,
      Provider<GuardPreferenceDataSource> guardPreferenceDataSourceProvider,
      Provider<ITermsImpl> termsImplProvider) {
    // The providers are passed through unchanged and are not resolved here, which keeps creating
    // the assisted factory free of side effects on the dependencies.
    return new ProtectionViewModel_AssistedFactory(applicationProvider, monitorsImplProvider, paymentSourceDataSourceProvider, subscriptionDataSourceProvider, invoiceDataSourceProvider, accountDataSourceProvider, propertiesImplProvider, devicesImplProvider, zoneDataSource2Provider, countryStateDataSourceProvider, guardCoverageDataSourceProvider, guardSubscriberDataSourceProvider, guardContactDataSourceProvider, guardPaymentDataSourceProvider, guardPreferenceDataSourceProvider, termsImplProvider);
  }
}
