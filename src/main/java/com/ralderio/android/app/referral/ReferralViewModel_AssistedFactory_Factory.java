/*
 * Builds ReferralViewModel_AssistedFactory for Dagger from three providers. It passes the
 * providers themselves, not resolved values, so the application and data sources are looked up
 * only when the assisted factory's create() runs. That delays the lookups until a view model is
 * actually needed. Each get() returns a new assisted factory.
 */
package com.ralderio.android.app.referral;

import android.app.Application;

import com.ralderio.android.data.ReferralCodeDataSource2;
import com.ralderio.android.data.UserInfoDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralViewModel_AssistedFactory_Factory implements Factory<ReferralViewModel_AssistedFactory> {
  // Stored as providers rather than values; they are forwarded unresolved.
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoDataSource2> userInfoDataSourceProvider;

  private final Provider<ReferralCodeDataSource2> referralCodeDataSourceProvider;

  public ReferralViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider,
      Provider<ReferralCodeDataSource2> referralCodeDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoDataSourceProvider = userInfoDataSourceProvider;
    this.referralCodeDataSourceProvider = referralCodeDataSourceProvider;
  }

  @Override
  public ReferralViewModel_AssistedFactory get() {
    // Hands over the providers untouched; calling get() on them here would fix the dependencies at
    // factory-creation time instead of view-model creation time.
    return newInstance(applicationProvider, userInfoDataSourceProvider, referralCodeDataSourceProvider);
  }

  public static ReferralViewModel_AssistedFactory_Factory create(Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider,
      Provider<ReferralCodeDataSource2> referralCodeDataSourceProvider) {
    return new ReferralViewModel_AssistedFactory_Factory(applicationProvider, userInfoDataSourceProvider, referralCodeDataSourceProvider);
  }

  // Parameter order mirrors the assisted factory's constructor; swapping the two data-source
  // providers would not compile, since their types differ.
  public static ReferralViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<UserInfoDataSource2> userInfoDataSource,
      Provider<ReferralCodeDataSource2> referralCodeDataSource) {
    return new ReferralViewModel_AssistedFactory(application, userInfoDataSource, referralCodeDataSource);
  }
}
