package com.ralderio.android.app.setting;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final Provider<MoreFragment> fragmentProvider;

  public MoreViewModelModule_ProvideDefaultArgsFactory(Provider<MoreFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(fragmentProvider.get());
  }

  public static MoreViewModelModule_ProvideDefaultArgsFactory create(
      Provider<MoreFragment> fragmentProvider) {
    return new MoreViewModelModule_ProvideDefaultArgsFactory(fragmentProvider);
  }

  /**
   * The value is returned unchecked, so a null from the module passes straight through.
   */
  public static Bundle provideDefaultArgs(MoreFragment fragment) {
    return MoreViewModelModule.provideDefaultArgs(fragment);
  }
}
