/*
 * Dagger factory that yields a Bundle by calling provideDefaultArgs on the
 * InputPhoneNumberViewModelModule Companion it was created with. get and the static helper take
 * the same route, and no result is kept between calls.
 */
package com.ralderio.android.app.auth.registration;

import android.os.Bundle;

import com.ralderio.android.app.auth.registration.InputPhoneNumberViewModelModule.Companion;

import dagger.internal.Factory;

public final class InputPhoneNumberViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final Companion module;

  public InputPhoneNumberViewModelModule_Companion_ProvideDefaultArgsFactory(Companion module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module);
  }

  public static InputPhoneNumberViewModelModule_Companion_ProvideDefaultArgsFactory create(Companion module) {
    return new InputPhoneNumberViewModelModule_Companion_ProvideDefaultArgsFactory(module);
  }

  /**
   * The static form lets a component reach the Companion without building this factory.
   */
  public static Bundle provideDefaultArgs(Companion instance) {
    return instance.provideDefaultArgs();
  }
}
