/*
 * Supplies a MonitoringNetService to Dagger: get() asks the Retrofit provider for an instance,
 * then hands it to the module's provideMonitoringService method and rejects a null result. No
 * instance is cached here, so every get() call runs the module method again.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.MonitoringNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideMonitoringServiceFactory implements Factory<MonitoringNetService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideMonitoringServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MonitoringNetService get() {
    // The Retrofit argument is resolved before the module method runs, so a failure building
    // Retrofit surfaces first and the module is never called.
    return provideMonitoringService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMonitoringServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideMonitoringServiceFactory(module, retrofitProvider);
  }

  public static MonitoringNetService provideMonitoringService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMonitoringService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
