/*
 * Supplies the phone verification screen's default-argument Bundle by delegating to
 * PhoneVerificationViewModelModule.Companion, which derives it from a PhoneVerificationFragment.
 * Each get() fetches the fragment from its provider and calls the static provideDefaultArgs with
 * the companion. Callers can also use that static method on its own. No result is cached between
 * calls.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PhoneVerificationViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  /**
   * The companion instance whose provideDefaultArgs does the work; this class only forwards to it.
   */
  private final PhoneVerificationViewModelModule.Companion module;

  private final Provider<PhoneVerificationFragment> fragmentProvider;

  public PhoneVerificationViewModelModule_Companion_ProvideDefaultArgsFactory(PhoneVerificationViewModelModule.Companion module,
      Provider<PhoneVerificationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module, fragmentProvider.get());
  }

  public static PhoneVerificationViewModelModule_Companion_ProvideDefaultArgsFactory create(
      PhoneVerificationViewModelModule.Companion module, Provider<PhoneVerificationFragment> fragmentProvider) {
    return new PhoneVerificationViewModelModule_Companion_ProvideDefaultArgsFactory(module, fragmentProvider);
  }

  public static Bundle provideDefaultArgs(PhoneVerificationViewModelModule.Companion instance,
      PhoneVerificationFragment fragment) {
    return instance.provideDefaultArgs(fragment);
  }
}
