/*
 * Supplies the default-argument Bundle for LanguageFragment by calling the static
 * LanguageViewModelModule.provideDefaultArgs with the fragment from its provider. It does the same
 * job as the companion-based factory but needs no module instance.
 */
package com.ralderio.android.app.language;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final Provider<LanguageFragment> fragmentProvider;

  public LanguageViewModelModule_ProvideDefaultArgsFactory(
      Provider<LanguageFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    // A new lookup happens on every get, and no result is cached here.
    return provideDefaultArgs(fragmentProvider.get());
  }

  public static LanguageViewModelModule_ProvideDefaultArgsFactory create(
      Provider<LanguageFragment> fragmentProvider) {
    return new LanguageViewModelModule_ProvideDefaultArgsFactory(fragmentProvider);
  }

  public static Bundle provideDefaultArgs(LanguageFragment fragment) {
    return LanguageViewModelModule.provideDefaultArgs(fragment);
  }
}
