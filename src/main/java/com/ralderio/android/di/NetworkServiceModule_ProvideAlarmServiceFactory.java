/*
 * Supplies the net package's AlarmService by handing a Retrofit, fetched from the held provider,
 * to NetworkServiceModule.provideAlarmService. Each get() fetches the Retrofit again and forwards
 * it to the static helper.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.AlarmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces com.ralderio.android.net.AlarmService, which is not the app.alarm.data type of the same
 * simple name. Each type has its own binding.
 */
public final class NetworkServiceModule_ProvideAlarmServiceFactory implements Factory<AlarmService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideAlarmServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlarmService get() {
    return provideAlarmService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideAlarmServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideAlarmServiceFactory(module, retrofitProvider);
  }

  public static AlarmService provideAlarmService(NetworkServiceModule instance, Retrofit retrofit) {
    // checkNotNull returns the service unchanged, or throws a NullPointerException with this
    // message when the module produced null, so injected fields never hold null from this binding.
    return Preconditions.checkNotNull(instance.provideAlarmService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
