/*
 * Provides the Bundle from the static AuthModule.provideDefaultArgs; holding no state, it is a
 * single shared instance that create always returns.
 */
package com.ralderio.android.app.auth;

import android.os.Bundle;

import dagger.internal.Factory;

public final class AuthModule_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private static final AuthModule_ProvideDefaultArgsFactory INSTANCE = new AuthModule_ProvideDefaultArgsFactory();

  @Override
  public Bundle get() {
    return provideDefaultArgs();
  }

  public static AuthModule_ProvideDefaultArgsFactory create() {
    return INSTANCE;
  }

  public static Bundle provideDefaultArgs() {
    return AuthModule.provideDefaultArgs();
  }
}
