/*
 * Supplies PropertyService by taking Retrofit from the provider and passing it to the module's
 * providePropertyService method, refusing a null result. No instance is kept here, so every get()
 * invokes the module method again.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.PropertyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvidePropertyServiceFactory implements Factory<PropertyService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvidePropertyServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyService get() {
    return providePropertyService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvidePropertyServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvidePropertyServiceFactory(module, retrofitProvider);
  }

  public static PropertyService providePropertyService(NetworkServiceModule instance,
      Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // consumers never receive a null PropertyService from this path.
    return Preconditions.checkNotNull(instance.providePropertyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
