package com.ralderio.android.app.setting;

import android.os.Bundle;

import com.ralderio.android.app.setting.MoreViewModelModule.Companion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  /**
   * The Companion instance that owns provideDefaultArgs; the static helper calls through it.
   */
  private final Companion module;

  private final Provider<MoreFragment> fragmentProvider;

  public MoreViewModelModule_Companion_ProvideDefaultArgsFactory(Companion module,
      Provider<MoreFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached here: each call fetches the fragment again and asks the companion for a new
   * bundle.
   */
  @Override
  public Bundle get() {
    return provideDefaultArgs(module, fragmentProvider.get());
  }

  public static MoreViewModelModule_Companion_ProvideDefaultArgsFactory create(Companion module,
      Provider<MoreFragment> fragmentProvider) {
    return new MoreViewModelModule_Companion_ProvideDefaultArgsFactory(module, fragmentProvider);
  }

  /**
   * The result is returned without a null check, so a null from the companion reaches the caller
   * as is.
   */
  public static Bundle provideDefaultArgs(Companion instance, MoreFragment fragment) {
    return instance.provideDefaultArgs(fragment);
  }
}
