/*
 * Supplies an AccessTokenProvider by calling the static EcobeeModule.provideAccessTokenProvider.
 * It needs no inputs, so one shared factory instance serves every request.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.ecobee.AccessTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcobeeModule_ProvideAccessTokenProviderFactory implements Factory<AccessTokenProvider> {
  /**
   * There are no fields or dependencies, so a single instance is enough, and create always returns
   * it.
   */
  private static final EcobeeModule_ProvideAccessTokenProviderFactory INSTANCE = new EcobeeModule_ProvideAccessTokenProviderFactory();

  @Override
  public AccessTokenProvider get() {
    return provideAccessTokenProvider();
  }

  public static EcobeeModule_ProvideAccessTokenProviderFactory create() {
    return INSTANCE;
  }

  public static AccessTokenProvider provideAccessTokenProvider() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        EcobeeModule.provideAccessTokenProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
