/*
 * Supplies a GsonConverterFactory from the static EcobeeModule.provideGSONConverterFactory. The
 * factory has no fields besides a shared instance.
 */
package com.ralderio.android.ecobee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class EcobeeModule_ProvideGSONConverterFactoryFactory implements Factory<GsonConverterFactory> {
  /**
   * The class holds no state, so one shared instance can serve every create() call.
   */
  private static final EcobeeModule_ProvideGSONConverterFactoryFactory INSTANCE = new EcobeeModule_ProvideGSONConverterFactoryFactory();

  @Override
  public GsonConverterFactory get() {
    return provideGSONConverterFactory();
  }

  public static EcobeeModule_ProvideGSONConverterFactoryFactory create() {
    return INSTANCE;
  }

  public static GsonConverterFactory provideGSONConverterFactory() {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(EcobeeModule.provideGSONConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
