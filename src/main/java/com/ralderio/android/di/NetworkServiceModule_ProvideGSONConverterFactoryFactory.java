/*
 * Supplies the GsonConverterFactory through NetworkServiceModule.provideGSONConverterFactory. That
 * method takes no inputs, so this factory needs no providers and holds only the module.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkServiceModule_ProvideGSONConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkServiceModule module;

  public NetworkServiceModule_ProvideGSONConverterFactoryFactory(NetworkServiceModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Each call invokes the module again and null-checks the result. Sharing one converter factory
    // among the Retrofit factories depends on how this one is wrapped.
    return provideGSONConverterFactory(module);
  }

  public static NetworkServiceModule_ProvideGSONConverterFactoryFactory create(NetworkServiceModule module) {
    return new NetworkServiceModule_ProvideGSONConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGSONConverterFactory(NetworkServiceModule module) {
    return Preconditions.checkNotNull(module.provideGSONConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
