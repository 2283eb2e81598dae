/*
 * Exposes the Bundle returned by AuthModule.Companion's provideDefaultArgs as a Dagger factory:
 * get forwards to the static provideDefaultArgs, which calls the method on the module instance
 * passed to create.
 */
package com.ralderio.android.app.auth;

import android.os.Bundle;

import dagger.internal.Factory;

public final class AuthModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final AuthModule.Companion module;

  public AuthModule_Companion_ProvideDefaultArgsFactory(AuthModule.Companion module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module);
  }

  public static AuthModule_Companion_ProvideDefaultArgsFactory create(AuthModule.Companion module) {
    return new AuthModule_Companion_ProvideDefaultArgsFactory(module);
  }

  public static Bundle provideDefaultArgs(AuthModule.Companion instance) {
    return instance.provideDefaultArgs();
  }
}
