/*
 * Stateless factory that returns whatever the static
 * InputPhoneNumberViewModelModule.provideDefaultArgs yields. With no fields that could differ,
 * create hands back the one shared INSTANCE.
 */
package com.ralderio.android.app.auth.registration;

import android.os.Bundle;

import dagger.internal.Factory;

public final class InputPhoneNumberViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private static final InputPhoneNumberViewModelModule_ProvideDefaultArgsFactory INSTANCE = new InputPhoneNumberViewModelModule_ProvideDefaultArgsFactory();

  @Override
  public Bundle get() {
    // Calls the module on every get; nothing is cached.
    return provideDefaultArgs();
  }

  public static InputPhoneNumberViewModelModule_ProvideDefaultArgsFactory create() {
    return INSTANCE;
  }

  public static Bundle provideDefaultArgs() {
    return InputPhoneNumberViewModelModule.provideDefaultArgs();
  }
}
