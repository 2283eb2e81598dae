/*
 * Supplies the change-password view model's default-argument Bundle by fetching the fragment from
 * its provider and calling the static ChangePasswordViewModelModule.provideDefaultArgs. No module
 * object is involved.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final Provider<ChangePasswordFragment> fragmentProvider;

  public ChangePasswordViewModelModule_ProvideDefaultArgsFactory(
      Provider<ChangePasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(fragmentProvider.get());
  }

  public static ChangePasswordViewModelModule_ProvideDefaultArgsFactory create(
      Provider<ChangePasswordFragment> fragmentProvider) {
    return new ChangePasswordViewModelModule_ProvideDefaultArgsFactory(fragmentProvider);
  }

  /**
   * get goes through this static method. It can also be called directly when a fragment is already
   * at hand.
   */
  public static Bundle provideDefaultArgs(ChangePasswordFragment fragment) {
    return ChangePasswordViewModelModule.provideDefaultArgs(fragment);
  }
}
