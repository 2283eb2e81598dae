/*
 * Supplies IoTCredentialService instances by delegating to
 * NetworkServiceModule.provideIoTCredentialService with a Retrofit taken from the injected
 * provider. The factory holds only the module and the provider, both final, so one instance can
 * serve repeated get() calls. Whether the same service comes back each time depends on the module
 * and the provider, not on this class.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.IoTCredentialService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideIoTCredentialServiceFactory
    implements Factory<IoTCredentialService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideIoTCredentialServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IoTCredentialService get() {
    return provideIoTCredentialService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideIoTCredentialServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideIoTCredentialServiceFactory(module, retrofitProvider);
  }

  public static IoTCredentialService provideIoTCredentialService(
      NetworkServiceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideIoTCredentialService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
