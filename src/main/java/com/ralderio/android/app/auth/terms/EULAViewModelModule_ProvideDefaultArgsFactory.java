/*
 * Supplies the default-arguments Bundle from the static EULAViewModelModule.provideDefaultArgs, so
 * no module instance is needed.
 */
package com.ralderio.android.app.auth.terms;

import android.os.Bundle;

import dagger.internal.Factory;

public final class EULAViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  /**
   * The factory keeps no state, so create always returns this one shared instance. Each get still
   * calls provideDefaultArgs anew.
   */
  private static final EULAViewModelModule_ProvideDefaultArgsFactory INSTANCE = new EULAViewModelModule_ProvideDefaultArgsFactory();

  @Override
  public Bundle get() {
    return provideDefaultArgs();
  }

  public static EULAViewModelModule_ProvideDefaultArgsFactory create() {
    return INSTANCE;
  }

  public static Bundle provideDefaultArgs() {
    return EULAViewModelModule.provideDefaultArgs();
  }
}
