/*
 * Dagger factory that returns the Bundle from provideDefaultArgs on the
 * LoginViewModelModule.Companion instance given to create; each get call invokes that method
 * again, so no Bundle is cached here.
 */
package com.ralderio.android.app.auth.login;

import android.os.Bundle;

import dagger.internal.Factory;

public final class LoginViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final LoginViewModelModule.Companion module;

  public LoginViewModelModule_Companion_ProvideDefaultArgsFactory(
      LoginViewModelModule.Companion module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module);
  }

  public static LoginViewModelModule_Companion_ProvideDefaultArgsFactory create(
      LoginViewModelModule.Companion module) {
    return new LoginViewModelModule_Companion_ProvideDefaultArgsFactory(module);
  }

  /**
   * Static form usable when the module instance is at hand without a factory.
   */
  public static Bundle provideDefaultArgs(LoginViewModelModule.Companion instance) {
    return instance.provideDefaultArgs();
  }
}
