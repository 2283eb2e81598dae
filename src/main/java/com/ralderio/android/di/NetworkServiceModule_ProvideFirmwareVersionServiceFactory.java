/*
 * Supplies FirmwareVersionService from the Retrofit held by retrofitProvider via
 * NetworkServiceModule.provideFirmwareVersionService, and throws a NullPointerException if the
 * module returns null.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.FirmwareVersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideFirmwareVersionServiceFactory
    implements Factory<FirmwareVersionService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideFirmwareVersionServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirmwareVersionService get() {
    // Nothing is cached here: each get() resolves the Retrofit and asks the module for a service
    // again.
    return provideFirmwareVersionService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideFirmwareVersionServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideFirmwareVersionServiceFactory(module, retrofitProvider);
  }

  public static FirmwareVersionService provideFirmwareVersionService(
      NetworkServiceModule module, Retrofit retrofit) {
    // When the module's result is non-null, the check returns it unchanged, so callers get exactly
    // the object the module built.
    return Preconditions.checkNotNull(module.provideFirmwareVersionService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
