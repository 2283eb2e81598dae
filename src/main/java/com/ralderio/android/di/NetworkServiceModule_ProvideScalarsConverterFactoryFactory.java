/*
 * Supplies the ScalarsConverterFactory by calling the module's provideScalarsConverterFactory
 * method, which takes no arguments, and rejecting a null result. It needs no providers, so get()
 * depends on the module alone and calls it afresh each time.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkServiceModule_ProvideScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  private final NetworkServiceModule module;

  public NetworkServiceModule_ProvideScalarsConverterFactoryFactory(NetworkServiceModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsConverterFactory(module);
  }

  public static NetworkServiceModule_ProvideScalarsConverterFactoryFactory create(
      NetworkServiceModule module) {
    return new NetworkServiceModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory(NetworkServiceModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideScalarsConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
