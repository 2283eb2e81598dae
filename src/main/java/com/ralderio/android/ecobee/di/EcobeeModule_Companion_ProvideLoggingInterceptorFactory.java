/*
 * Supplies an HttpLoggingInterceptor by calling the companion module's provideLoggingInterceptor.
 * Its only state is the module, and it depends on no other provider.
 */
package com.ralderio.android.ecobee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class EcobeeModule_Companion_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final EcobeeModule.Companion module;

  public EcobeeModule_Companion_ProvideLoggingInterceptorFactory(EcobeeModule.Companion module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each get() calls the module again, because this factory stores no instance.
    return provideLoggingInterceptor(module);
  }

  public static EcobeeModule_Companion_ProvideLoggingInterceptorFactory create(
      EcobeeModule.Companion module) {
    return new EcobeeModule_Companion_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(EcobeeModule.Companion instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
