/*
 * Dagger Factory that produces PhoneVerificationViewModel_AssistedFactory instances from providers
 * for the Application, UserInfoDataSource2 and VerificationDataSource2. get() hands the three
 * providers, not their values, to newInstance. This defers resolving those dependencies until the
 * assisted factory's create builds a view model. The static create builds this factory from the
 * providers, and newInstance builds an assisted factory directly.
 */
package com.ralderio.android.app.account;

import android.app.Application;

import com.ralderio.android.data.UserInfoDataSource2;
import com.ralderio.android.data.VerificationDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PhoneVerificationViewModel_AssistedFactory_Factory implements Factory<PhoneVerificationViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoDataSource2> userInfoDataSourceProvider;

  private final Provider<VerificationDataSource2> verificationDataSourceProvider;

  public PhoneVerificationViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider,
      Provider<VerificationDataSource2> verificationDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoDataSourceProvider = userInfoDataSourceProvider;
    this.verificationDataSourceProvider = verificationDataSourceProvider;
  }

  @Override
  public PhoneVerificationViewModel_AssistedFactory get() {
    // Every get() returns a new assisted factory, but all of them share these three providers.
    return newInstance(applicationProvider, userInfoDataSourceProvider, verificationDataSourceProvider);
  }

  public static PhoneVerificationViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserInfoDataSource2> userInfoDataSourceProvider,
      Provider<VerificationDataSource2> verificationDataSourceProvider) {
    return new PhoneVerificationViewModel_AssistedFactory_Factory(applicationProvider, userInfoDataSourceProvider, verificationDataSourceProvider);
  }

  public static PhoneVerificationViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<UserInfoDataSource2> userInfoDataSource,
      Provider<VerificationDataSource2> verificationDataSource) {
    // The providers must be given in this order, matching the assisted factory's constructor:
    // application, user info source, verification source.
    return new PhoneVerificationViewModel_AssistedFactory(application, userInfoDataSource, verificationDataSource);
  }
}
