/*
 * Supplies the change-phone default-argument Bundle through the static
 * ChangePhoneViewModelModule.provideDefaultArgs, so it holds only a fragment provider and no
 * module instance. Each get() fetches the fragment and computes a new Bundle, with no caching. The
 * static create and provideDefaultArgs let callers build the factory or compute the Bundle
 * directly.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChangePhoneViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final Provider<ChangePhoneFragment> fragmentProvider;

  public ChangePhoneViewModelModule_ProvideDefaultArgsFactory(
      Provider<ChangePhoneFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(fragmentProvider.get());
  }

  public static ChangePhoneViewModelModule_ProvideDefaultArgsFactory create(
      Provider<ChangePhoneFragment> fragmentProvider) {
    return new ChangePhoneViewModelModule_ProvideDefaultArgsFactory(fragmentProvider);
  }

  public static Bundle provideDefaultArgs(ChangePhoneFragment fragment) {
    return ChangePhoneViewModelModule.provideDefaultArgs(fragment);
  }
}
