/*
 * Provides the Bundle of default arguments for the referral view model by calling
 * provideDefaultArgs on the module's Companion object. It needs both the companion instance and a
 * fragment provider. The fragment is resolved lazily inside get().
 */
package com.ralderio.android.app.referral;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  // Kept because provideDefaultArgs is an instance method on the companion, not a static method.
  private final ReferralViewModelModule.Companion module;

  private final Provider<ReferralFragment> fragmentProvider;

  public ReferralViewModelModule_Companion_ProvideDefaultArgsFactory(
      ReferralViewModelModule.Companion module,
      Provider<ReferralFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module, fragmentProvider.get());
  }

  public static ReferralViewModelModule_Companion_ProvideDefaultArgsFactory create(
      ReferralViewModelModule.Companion module,
      Provider<ReferralFragment> fragmentProvider) {
    return new ReferralViewModelModule_Companion_ProvideDefaultArgsFactory(module, fragmentProvider);
  }

  public static Bundle provideDefaultArgs(ReferralViewModelModule.Companion instance,
      ReferralFragment fragment) {
    // Whatever Bundle the companion returns, including null, is passed through unchanged.
    return instance.provideDefaultArgs(fragment);
  }
}
