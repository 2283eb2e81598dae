/*
 * Gives Dagger a Bundle by calling provideDefaultArgs on the PasswordViewModelModule Companion
 * passed to the constructor. get and the static helper both reach the same Companion method.
 */
package com.ralderio.android.app.auth.password;

import android.os.Bundle;

import com.ralderio.android.app.auth.password.PasswordViewModelModule.Companion;

import dagger.internal.Factory;

public final class PasswordViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final Companion module;

  public PasswordViewModelModule_Companion_ProvideDefaultArgsFactory(Companion module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module);
  }

  public static PasswordViewModelModule_Companion_ProvideDefaultArgsFactory create(Companion module) {
    return new PasswordViewModelModule_Companion_ProvideDefaultArgsFactory(module);
  }

  /**
   * Passes on whatever the Companion returns unchanged. Nothing is cached, so each get asks the
   * Companion again.
   */
  public static Bundle provideDefaultArgs(Companion instance) {
    return instance.provideDefaultArgs();
  }
}
