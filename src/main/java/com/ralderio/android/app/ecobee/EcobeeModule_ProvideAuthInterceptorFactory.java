/*
 * Supplies an OkHttp Interceptor by calling the static EcobeeModule.provideAuthInterceptor. It has
 * no dependencies, so create hands back one shared instance.
 */
package com.ralderio.android.app.ecobee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class EcobeeModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  /**
   * One instance serves all callers because this factory keeps no state.
   */
  private static final EcobeeModule_ProvideAuthInterceptorFactory INSTANCE = new EcobeeModule_ProvideAuthInterceptorFactory();

  @Override
  public Interceptor get() {
    return provideAuthInterceptor();
  }

  public static EcobeeModule_ProvideAuthInterceptorFactory create() {
    return INSTANCE;
  }

  public static Interceptor provideAuthInterceptor() {
    // A null interceptor from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        EcobeeModule.provideAuthInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
