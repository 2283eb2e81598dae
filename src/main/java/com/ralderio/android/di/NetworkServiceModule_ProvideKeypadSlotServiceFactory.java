/*
 * Provides KeypadSlotService to the graph. get() asks retrofitProvider for a Retrofit and passes
 * it, with the held module, to provideKeypadSlotService; that static method calls the module and
 * guards against null. create and the constructor are interchangeable ways to wire in the module
 * and provider.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.KeypadSlotService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideKeypadSlotServiceFactory
    implements Factory<KeypadSlotService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideKeypadSlotServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KeypadSlotService get() {
    // Provider.get() runs on each call, so any reuse of the Retrofit is up to that provider.
    return provideKeypadSlotService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideKeypadSlotServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideKeypadSlotServiceFactory(module, retrofitProvider);
  }

  public static KeypadSlotService provideKeypadSlotService(
      NetworkServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideKeypadSlotService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
