/*
 * Supplies FirmwareUpdateService by passing the Retrofit from retrofitProvider to
 * NetworkServiceModule.provideFirmwareUpdateServie, and rejects null with a NullPointerException.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.FirmwareUpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideFirmwareUpdateServieFactory
    implements Factory<FirmwareUpdateService> {
  private final NetworkServiceModule module;

  /**
   * Whichever Retrofit binding feeds this provider sets the client and converters used by the
   * returned service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideFirmwareUpdateServieFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirmwareUpdateService get() {
    // Each get() makes a fresh module call. The Retrofit is resolved first, so a failure in its
    // provider stops the service from being built.
    return provideFirmwareUpdateServie(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideFirmwareUpdateServieFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideFirmwareUpdateServieFactory(module, retrofitProvider);
  }

  public static FirmwareUpdateService provideFirmwareUpdateServie(
      NetworkServiceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideFirmwareUpdateServie(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
