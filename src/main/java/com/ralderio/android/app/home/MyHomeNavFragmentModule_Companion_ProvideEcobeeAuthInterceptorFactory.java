/*
 * A Dagger factory that supplies an OkHttp Interceptor by calling the provider method on the
 * module companion it holds. get() and the static helper both go through that call. If the call
 * returns null, checkNotNull throws a NullPointerException with the given message, because the
 * provider method is not marked nullable.
 */
package com.ralderio.android.app.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class MyHomeNavFragmentModule_Companion_ProvideEcobeeAuthInterceptorFactory implements Factory<Interceptor> {
  private final MyHomeNavFragmentModule.Companion module;

  public MyHomeNavFragmentModule_Companion_ProvideEcobeeAuthInterceptorFactory(
      MyHomeNavFragmentModule.Companion module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideEcobeeAuthInterceptor(module);
  }

  public static MyHomeNavFragmentModule_Companion_ProvideEcobeeAuthInterceptorFactory create(
      MyHomeNavFragmentModule.Companion module) {
    return new MyHomeNavFragmentModule_Companion_ProvideEcobeeAuthInterceptorFactory(module);
  }

  public static Interceptor provideEcobeeAuthInterceptor(MyHomeNavFragmentModule.Companion instance) {
    // The null check turns a missing interceptor into an immediate failure here, not later at
    // request time.
    return Preconditions.checkNotNull(instance.provideEcobeeAuthInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
