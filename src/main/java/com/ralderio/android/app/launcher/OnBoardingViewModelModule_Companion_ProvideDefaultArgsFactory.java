/*
 * Supplies the onboarding default-arguments Bundle by calling provideDefaultArgs on the
 * OnBoardingViewModelModule.Companion it holds. get() goes through the static helper and nothing
 * is cached, so each call asks the companion again.
 */
package com.ralderio.android.app.launcher;

import android.os.Bundle;

import dagger.internal.Factory;

public final class OnBoardingViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final OnBoardingViewModelModule.Companion module;

  public OnBoardingViewModelModule_Companion_ProvideDefaultArgsFactory(
      OnBoardingViewModelModule.Companion module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module);
  }

  public static OnBoardingViewModelModule_Companion_ProvideDefaultArgsFactory create(
      OnBoardingViewModelModule.Companion module) {
    return new OnBoardingViewModelModule_Companion_ProvideDefaultArgsFactory(module);
  }

  /**
   * The static form lets callers get the Bundle from a companion without building this factory.
   */
  public static Bundle provideDefaultArgs(OnBoardingViewModelModule.Companion instance) {
    return instance.provideDefaultArgs();
  }
}
