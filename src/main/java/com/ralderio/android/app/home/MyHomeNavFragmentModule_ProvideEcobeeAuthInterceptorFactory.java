/*
 * A Dagger factory for an OkHttp Interceptor that calls a static provider method on
 * MyHomeNavFragmentModule, with no module instance involved. It has no dependencies, so create
 * always returns the one shared INSTANCE.
 */
package com.ralderio.android.app.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class MyHomeNavFragmentModule_ProvideEcobeeAuthInterceptorFactory implements Factory<Interceptor> {
  /**
   * This factory holds no state, so a single instance serves every caller.
   */
  private static final MyHomeNavFragmentModule_ProvideEcobeeAuthInterceptorFactory INSTANCE = new MyHomeNavFragmentModule_ProvideEcobeeAuthInterceptorFactory();

  @Override
  public Interceptor get() {
    return provideEcobeeAuthInterceptor();
  }

  public static MyHomeNavFragmentModule_ProvideEcobeeAuthInterceptorFactory create() {
    return INSTANCE;
  }

  public static Interceptor provideEcobeeAuthInterceptor() {
    return Preconditions.checkNotNull(MyHomeNavFragmentModule.provideEcobeeAuthInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
