/*
 * Provides a Bundle of default arguments by asking the LanguageViewModelModule companion object to
 * derive it from the LanguageFragment being injected. The fragment comes from a provider, so each
 * get call resolves the current fragment before delegating.
 */
package com.ralderio.android.app.language;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  /**
   * The companion instance is held directly rather than through a provider, because
   * provideDefaultArgs is called on it as an instance method.
   */
  private final LanguageViewModelModule.Companion module;

  private final Provider<LanguageFragment> fragmentProvider;

  public LanguageViewModelModule_Companion_ProvideDefaultArgsFactory(LanguageViewModelModule.Companion module,
      Provider<LanguageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module, fragmentProvider.get());
  }

  public static LanguageViewModelModule_Companion_ProvideDefaultArgsFactory create(
      LanguageViewModelModule.Companion module, Provider<LanguageFragment> fragmentProvider) {
    return new LanguageViewModelModule_Companion_ProvideDefaultArgsFactory(module, fragmentProvider);
  }

  public static Bundle provideDefaultArgs(LanguageViewModelModule.Companion instance, LanguageFragment fragment) {
    // Whatever Bundle the companion returns is passed through unchanged.
    return instance.provideDefaultArgs(fragment);
  }
}
