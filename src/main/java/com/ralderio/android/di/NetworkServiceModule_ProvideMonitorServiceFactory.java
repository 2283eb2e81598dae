/*
 * Provides MonitorService by handing a Retrofit from retrofitProvider to
 * NetworkServiceModule.provideMonitorService and refusing a null result. The provider is read
 * inside get() rather than in the constructor, so the factory can be built before its Retrofit can
 * be created.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.protection.monitor.MonitorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideMonitorServiceFactory
    implements Factory<MonitorService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideMonitorServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MonitorService get() {
    return provideMonitorService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMonitorServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideMonitorServiceFactory(module, retrofitProvider);
  }

  public static MonitorService provideMonitorService(
      NetworkServiceModule instance, Retrofit retrofit) {
    // Any null from the module throws here with the fixed message, so a MonitorService obtained
    // through this path is never null.
    return Preconditions.checkNotNull(
        instance.provideMonitorService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
