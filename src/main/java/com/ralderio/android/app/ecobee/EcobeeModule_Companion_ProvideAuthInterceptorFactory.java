/*
 * Supplies the OkHttp Interceptor from the EcobeeModule companion. The static
 * provideAuthInterceptor calls the module and rejects a null result with a NullPointerException,
 * so get always either returns an Interceptor or throws.
 */
package com.ralderio.android.app.ecobee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeModule_Companion_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final EcobeeModule.Companion module;

  public EcobeeModule_Companion_ProvideAuthInterceptorFactory(EcobeeModule.Companion module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideAuthInterceptor(module);
  }

  public static EcobeeModule_Companion_ProvideAuthInterceptorFactory create(
      EcobeeModule.Companion module) {
    return new EcobeeModule_Companion_ProvideAuthInterceptorFactory(module);
  }

  public static Interceptor provideAuthInterceptor(EcobeeModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
