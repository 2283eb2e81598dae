/*
 * Provides the same default-args Bundle as the companion-based factory, but through a static
 * method on ReferralViewModelModule. No module instance is required, only the fragment provider.
 */
package com.ralderio.android.app.referral;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final Provider<ReferralFragment> fragmentProvider;

  public ReferralViewModelModule_ProvideDefaultArgsFactory(
      Provider<ReferralFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(fragmentProvider.get());
  }

  public static ReferralViewModelModule_ProvideDefaultArgsFactory create(
      Provider<ReferralFragment> fragmentProvider) {
    return new ReferralViewModelModule_ProvideDefaultArgsFactory(fragmentProvider);
  }

  public static Bundle provideDefaultArgs(ReferralFragment fragment) {
    // Any check on the fragment's arguments belongs to the module method; here the call is a
    // straight pass-through.
    return ReferralViewModelModule.provideDefaultArgs(fragment);
  }
}
