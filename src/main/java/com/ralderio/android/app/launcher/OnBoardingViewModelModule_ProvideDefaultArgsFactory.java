/*
 * Supplies the onboarding default-arguments Bundle through the static
 * OnBoardingViewModelModule.provideDefaultArgs. Because it holds no state, every create() returns
 * the single INSTANCE, and each get() calls provideDefaultArgs again.
 */
package com.ralderio.android.app.launcher;

import android.os.Bundle;

import dagger.internal.Factory;

public final class OnBoardingViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private static final OnBoardingViewModelModule_ProvideDefaultArgsFactory INSTANCE = new OnBoardingViewModelModule_ProvideDefaultArgsFactory();

  @Override
  public Bundle get() {
    return provideDefaultArgs();
  }

  public static OnBoardingViewModelModule_ProvideDefaultArgsFactory create() {
    return INSTANCE;
  }

  public static Bundle provideDefaultArgs() {
    return OnBoardingViewModelModule.provideDefaultArgs();
  }
}
