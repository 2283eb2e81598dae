/*
 * Supplies the Bundle of default arguments for the change-phone screen by having
 * ChangePhoneViewModelModule.Companion derive it from a ChangePhoneFragment. Each get() fetches
 * the fragment from its provider and passes it, with the companion, to the static
 * provideDefaultArgs. That method can also be called without a factory instance. Nothing is
 * cached, so each get() computes the Bundle again.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChangePhoneViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  /**
   * This companion holds the provideDefaultArgs logic; this class only delegates to it.
   */
  private final ChangePhoneViewModelModule.Companion module;

  private final Provider<ChangePhoneFragment> fragmentProvider;

  public ChangePhoneViewModelModule_Companion_ProvideDefaultArgsFactory(ChangePhoneViewModelModule.Companion module,
      Provider<ChangePhoneFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module, fragmentProvider.get());
  }

  public static ChangePhoneViewModelModule_Companion_ProvideDefaultArgsFactory create(
      ChangePhoneViewModelModule.Companion module, Provider<ChangePhoneFragment> fragmentProvider) {
    return new ChangePhoneViewModelModule_Companion_ProvideDefaultArgsFactory(module, fragmentProvider);
  }

  public static Bundle provideDefaultArgs(ChangePhoneViewModelModule.Companion instance, ChangePhoneFragment fragment) {
    return instance.provideDefaultArgs(fragment);
  }
}
