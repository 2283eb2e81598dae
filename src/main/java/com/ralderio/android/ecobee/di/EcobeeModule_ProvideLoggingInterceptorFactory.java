/*
 * Supplies an HttpLoggingInterceptor from the static EcobeeModule.provideLoggingInterceptor. It
 * needs no inputs, so a single shared factory object is enough.
 */
package com.ralderio.android.ecobee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class EcobeeModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * This instance is reused by every create() call, because the class has no per-instance data.
   */
  private static final EcobeeModule_ProvideLoggingInterceptorFactory INSTANCE = new EcobeeModule_ProvideLoggingInterceptorFactory();

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static EcobeeModule_ProvideLoggingInterceptorFactory create() {
    return INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    // If the module method returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(EcobeeModule.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
