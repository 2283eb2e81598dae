/*
 * Stateless Bundle factory that forwards to the static PasswordViewModelModule.provideDefaultArgs.
 * Because it has no fields, create always returns the one shared INSTANCE.
 */
package com.ralderio.android.app.auth.password;

import android.os.Bundle;

import dagger.internal.Factory;

public final class PasswordViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private static final PasswordViewModelModule_ProvideDefaultArgsFactory INSTANCE = new PasswordViewModelModule_ProvideDefaultArgsFactory();

  @Override
  public Bundle get() {
    // Calls the module method on every get; no result is kept.
    return provideDefaultArgs();
  }

  public static PasswordViewModelModule_ProvideDefaultArgsFactory create() {
    return INSTANCE;
  }

  public static Bundle provideDefaultArgs() {
    return PasswordViewModelModule.provideDefaultArgs();
  }
}
