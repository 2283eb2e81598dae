/*
 * Yields a HardwareConfigService for injection by passing the Retrofit from retrofitProvider to
 * NetworkServiceModule.provideHardwareConfigService; a null return becomes a NullPointerException
 * carrying the fixed message. The constructor, or create, binds the module and provider once, and
 * get() reads them each time it is called.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.HardwareConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideHardwareConfigServiceFactory
    implements Factory<HardwareConfigService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideHardwareConfigServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HardwareConfigService get() {
    return provideHardwareConfigService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideHardwareConfigServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideHardwareConfigServiceFactory(module, retrofitProvider);
  }

  public static HardwareConfigService provideHardwareConfigService(
      NetworkServiceModule instance, Retrofit retrofit) {
    // Static so a caller holding a module and a Retrofit can build the service without a Provider;
    // the module may not return null here.
    return Preconditions.checkNotNull(
        instance.provideHardwareConfigService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
