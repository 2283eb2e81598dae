/*
 * Supplies the default-arguments Bundle through the module's Companion instance, which is held
 * from construction and used on every call.
 */
package com.ralderio.android.app.auth.terms;

import android.os.Bundle;

import dagger.internal.Factory;

public final class EULAViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final EULAViewModelModule.Companion module;

  public EULAViewModelModule_Companion_ProvideDefaultArgsFactory(
      EULAViewModelModule.Companion module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module);
  }

  public static EULAViewModelModule_Companion_ProvideDefaultArgsFactory create(
      EULAViewModelModule.Companion module) {
    return new EULAViewModelModule_Companion_ProvideDefaultArgsFactory(module);
  }

  /**
   * Shared by get and by any caller that already holds a Companion. It returns whatever
   * provideDefaultArgs returns, with no check of its own.
   */
  public static Bundle provideDefaultArgs(EULAViewModelModule.Companion instance) {
    return instance.provideDefaultArgs();
  }
}
