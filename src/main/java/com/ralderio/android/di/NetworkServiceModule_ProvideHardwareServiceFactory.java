/*
 * Produces a HardwareService2 for injection by passing a Retrofit to
 * NetworkServiceModule.provideHardwareService; the method name differs from the returned type's
 * name, so look up this binding by HardwareService2. Each get() fetches the Retrofit first, then
 * calls the module, then checks the result for null.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.HardwareService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideHardwareServiceFactory
    implements Factory<HardwareService2> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideHardwareServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HardwareService2 get() {
    return provideHardwareService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideHardwareServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideHardwareServiceFactory(module, retrofitProvider);
  }

  public static HardwareService2 provideHardwareService(
      NetworkServiceModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here rather than reaching whatever is
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideHardwareService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
