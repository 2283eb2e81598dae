/*
 * Supplies the Bundle from the static LoginViewModelModule.provideDefaultArgs; the factory has no
 * fields, so one shared instance serves every create call, while each get calls the module method
 * anew.
 */
package com.ralderio.android.app.auth.login;

import android.os.Bundle;

import dagger.internal.Factory;

public final class LoginViewModelModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private static final LoginViewModelModule_ProvideDefaultArgsFactory INSTANCE = new LoginViewModelModule_ProvideDefaultArgsFactory();

  @Override
  public Bundle get() {
    return provideDefaultArgs();
  }

  public static LoginViewModelModule_ProvideDefaultArgsFactory create() {
    return INSTANCE;
  }

  public static Bundle provideDefaultArgs() {
    return LoginViewModelModule.provideDefaultArgs();
  }
}
