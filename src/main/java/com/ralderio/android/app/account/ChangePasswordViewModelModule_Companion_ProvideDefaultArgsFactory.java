/*
 * Supplies the default-argument Bundle for the change-password view model. Each time it gets the
 * ChangePasswordFragment from its provider, it passes that fragment to provideDefaultArgs on
 * ChangePasswordViewModelModule's Companion object. The Companion is supplied once at
 * construction.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final ChangePasswordViewModelModule.Companion module;

  private final Provider<ChangePasswordFragment> fragmentProvider;

  public ChangePasswordViewModelModule_Companion_ProvideDefaultArgsFactory(
      ChangePasswordViewModelModule.Companion module,
      Provider<ChangePasswordFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached: each get fetches the fragment anew and asks the Companion for a fresh
   * result.
   */
  @Override
  public Bundle get() {
    return provideDefaultArgs(module, fragmentProvider.get());
  }

  public static ChangePasswordViewModelModule_Companion_ProvideDefaultArgsFactory create(
      ChangePasswordViewModelModule.Companion module,
      Provider<ChangePasswordFragment> fragmentProvider) {
    return new ChangePasswordViewModelModule_Companion_ProvideDefaultArgsFactory(module, fragmentProvider);
  }

  /**
   * This static helper serves callers that already have the Companion and the fragment, and get
   * delegates to it.
   */
  public static Bundle provideDefaultArgs(ChangePasswordViewModelModule.Companion instance,
      ChangePasswordFragment fragment) {
    return instance.provideDefaultArgs(fragment);
  }
}
