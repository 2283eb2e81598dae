/*
 * Supplies a GsonConverterFactory by calling the companion module's provideGSONConverterFactory.
 * It needs no other providers, so the module instance is its only state.
 */
package com.ralderio.android.ecobee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class EcobeeModule_Companion_ProvideGSONConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final EcobeeModule.Companion module;

  public EcobeeModule_Companion_ProvideGSONConverterFactoryFactory(EcobeeModule.Companion module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // A new module call is made on every get(), with no result kept here.
    return provideGSONConverterFactory(module);
  }

  public static EcobeeModule_Companion_ProvideGSONConverterFactoryFactory create(
      EcobeeModule.Companion module) {
    return new EcobeeModule_Companion_ProvideGSONConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGSONConverterFactory(EcobeeModule.Companion instance) {
    // A null result from the module causes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideGSONConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
