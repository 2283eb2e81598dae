/*
 * Supplies a SelfInstallService on demand: get() pulls a Retrofit from the injected provider and
 * passes it to NetworkServiceModule.provideSelfInstallService. The result is returned only if it
 * is non-null. No instance is kept here, so every get() repeats both the provider lookup and the
 * module call.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.SelfInstallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideSelfInstallServiceFactory implements Factory<SelfInstallService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideSelfInstallServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelfInstallService get() {
    return provideSelfInstallService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideSelfInstallServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideSelfInstallServiceFactory(module, retrofitProvider);
  }

  public static SelfInstallService provideSelfInstallService(NetworkServiceModule instance,
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a consumer never receives a null service.
    return Preconditions.checkNotNull(instance.provideSelfInstallService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
