/*
 * Supplies the AccessTokenProvider by delegating to the EcobeeModule companion. get forwards to
 * the static provideAccessTokenProvider, which calls the module method. If that method returns
 * null, checkNotNull throws a NullPointerException with the message shown, so callers never
 * receive null.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.ecobee.AccessTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeModule_Companion_ProvideAccessTokenProviderFactory implements Factory<AccessTokenProvider> {
  // This is the companion instance that does the real construction. This binding has no other
  // inputs.
  private final EcobeeModule.Companion module;

  public EcobeeModule_Companion_ProvideAccessTokenProviderFactory(EcobeeModule.Companion module) {
    this.module = module;
  }

  @Override
  public AccessTokenProvider get() {
    return provideAccessTokenProvider(module);
  }

  public static EcobeeModule_Companion_ProvideAccessTokenProviderFactory create(
      EcobeeModule.Companion module) {
    return new EcobeeModule_Companion_ProvideAccessTokenProviderFactory(module);
  }

  public static AccessTokenProvider provideAccessTokenProvider(EcobeeModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideAccessTokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
