/*
 * Supplies the phone verification default-argument Bundle through the static
 * PhoneVerificationViewModelModule.provideDefaultArgs. It therefore keeps only a fragment provider
 * and no module instance. Each get() fetches the fragment and computes a fresh Bundle. The static
 * create and provideDefaultArgs allow construction or computation without an instance.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PhoneVerificationViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final Provider<PhoneVerificationFragment> fragmentProvider;

  public PhoneVerificationViewModelModule_ProvideDefaultArgsFactory(
      Provider<PhoneVerificationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(fragmentProvider.get());
  }

  public static PhoneVerificationViewModelModule_ProvideDefaultArgsFactory create(
      Provider<PhoneVerificationFragment> fragmentProvider) {
    return new PhoneVerificationViewModelModule_ProvideDefaultArgsFactory(fragmentProvider);
  }

  public static Bundle provideDefaultArgs(PhoneVerificationFragment fragment) {
    return PhoneVerificationViewModelModule.provideDefaultArgs(fragment);
  }
}
